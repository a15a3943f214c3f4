/*
 * Moves SupplierAdmin references between CORBA Any values, portable streams and generic CORBA
 * objects. insert and extract go through write and read, and read narrows whatever reference it
 * reads, so extract yields a typed reference or null. type() builds the interface TypeCode once
 * and shares it.
 */
package JalleVan;

public class SupplierAdminHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  private SupplierAdminHelper() {}

  public static JalleVan.SupplierAdmin extract(final org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:JalleVan/SupplierAdmin:1.0";
  }

  public static void insert(final org.omg.CORBA.Any any, final JalleVan.SupplierAdmin s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(), type());
  }

  public static JalleVan.SupplierAdmin narrow(org.omg.CORBA.Object obj)
    throws org.omg.CORBA.BAD_PARAM
  {
    JalleVan.SupplierAdmin s = null;
    // Null stays null and a local SupplierAdmin is returned as is; otherwise the remote object
    // must confirm the repository id before a stub is built over its delegate, else BAD_PARAM is
    // thrown.
    if (obj == null)
      return null;
    else if (obj instanceof JalleVan.SupplierAdmin)
      return (JalleVan.SupplierAdmin)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.Delegate dgt = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
      s = new JalleVan._SupplierAdminStub(dgt);
    }
    return s;
  }

  public static JalleVan.SupplierAdmin read(final org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Synchronized lazy init, so concurrent callers end up sharing one TypeCode.
    if (_tc == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _tc = orb.create_interface_tc(id(),"SupplierAdmin");
    }
    return _tc;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream out, final JalleVan.SupplierAdmin s)
  {
    out.write_Object(s);
  }

}
