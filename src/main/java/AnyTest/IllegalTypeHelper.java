package AnyTest;

public class IllegalTypeHelper
{

  private static org.omg.CORBA.TypeCode _tc = null;

  /** This constructor prevents the creation of instances of this class. */
  private IllegalTypeHelper()
  {

  }

  /** Extracts {@link IllegalType} from the given <code>Any</code> container. */
  public static IllegalType extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }

  /** Returns the <tt>RepositoryId</tt> for {@link IllegalType}. */
  public static String id()
  {
    return "IDL:AnyTest/IllegalType:1.0";
  }

  /** Inserts {@link IllegalType} into the given <code>Any</code> container. */
  public static void insert(org.omg.CORBA.Any any, IllegalType exc)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, exc);
    any.read_value(out.create_input_stream(), type());
  }

  /** Reads {@link IllegalType} value from <code>istream</code>. */
  public static IllegalType read(org.omg.CORBA.portable.InputStream istream)
  {
    IllegalType exc = new IllegalType();
    // Skip the repository id written by write()
    istream.read_string();
    return exc;
  }

  /** Returns the exception <code>TypeCode</code> for {@link IllegalType}.
  The TypeCode is created as static class variable, that is, only created
  once and can be reused many times. */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_tc == null)
    {
      org.omg.CORBA.StructMember [] members = new  org.omg.CORBA.StructMember[] {};
      _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"IllegalType",members);
    }
    return _tc;
  }

  /**
   * Writes {@link IllegalType} value into
   * <code>ostream</code>.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream,IllegalType exc)
  {
    ostream.write_string(id());
  }

}
