/*
 * Wraps one testStruct value, null by default, as a Streamable. Reading, writing and the type
 * lookup all delegate to testStructHelper, which defines the wire layout.
 */
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class testStructHolder
  implements Streamable
{
  public testStruct value;

  public testStructHolder(){
    this(null);
  }

  public testStructHolder(testStruct value){
    this.value = value;
  }

  public void _read(InputStream istream){
    value = testStructHelper.read(istream);
  }

  public TypeCode _type(){
    return testStructHelper.type();
  }

  public void _write(OutputStream ostream){
    testStructHelper.write(ostream, value);
  }

}//class
