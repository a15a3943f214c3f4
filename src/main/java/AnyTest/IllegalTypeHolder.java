package AnyTest;

/** This holder implements org.omg.CORBA.portable.Streamable for the {@link IllegalType} class.*/
final public class IllegalTypeHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** Instance of {@link IllegalType}*/
  public IllegalType value;

  /** Creates an uninitialized {@link IllegalType} value holder. */
  public IllegalTypeHolder()
  {
    this(null);
  }

  /**
   * Creates {@link IllegalType} value holder for <code>value</code>.
   * 
   * @param value initial value stored by the holder.
   */
  public IllegalTypeHolder(IllegalType value)
  {
    this.value = value;
  }

  /** Reads {@link IllegalType} from <code>istream</code>. */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = (IllegalType) IllegalTypeHelper.read(istream);
  }

  /** Returns {@link IllegalType}  <code>TypeCode</code>. */
  public org.omg.CORBA.TypeCode _type()
  {
    return IllegalTypeHelper.type();
  }

  /**
   * Writes {@link IllegalType} into <code>ostream</code>.
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    IllegalTypeHelper.write(ostream,value);
  }

}
