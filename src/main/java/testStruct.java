// plain struct with a long and a short field, marshalled by testStructHelper
public final class testStruct
{
  public int l;
  public short s;

  public testStruct()
  {
  }

  public testStruct(int l, short s)
  {
    this.l = l;
    this.s = s;
  }
}//testStruct
