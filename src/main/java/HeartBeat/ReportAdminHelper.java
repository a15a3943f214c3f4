/*
 * Marshals ReportAdmin references. write and read put an object reference on a stream, and insert
 * and extract carry it in an Any with the interface TypeCode. narrow converts a plain reference
 * and wraps a remote one in a _ReportAdminStub. The TypeCode is built on first use and cached.
 */
package HeartBeat;

public class ReportAdminHelper {

    public static void insert(org.omg.CORBA.Any any, ReportAdmin t) {
        org.omg.CORBA.portable.OutputStream _os = any.create_output_stream();
        write(_os, t);
        // The value is written to a scratch stream and then read back so that the Any gets both
        // the value and its TypeCode.
        any.read_value(_os.create_input_stream(), type());
    }
    public static ReportAdmin extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private ReportAdminHelper() { }
    public static void write(
        org.omg.CORBA.portable.OutputStream _os,
        ReportAdmin _val
    ){
        _os.write_Object ( _val);
    }
    public static ReportAdmin read(org.omg.CORBA.portable.InputStream _is) {
        return narrow ( _is.read_Object() );
    }
    private static org.omg.CORBA.TypeCode _tc;
    /**
     * Synchronized so that concurrent first calls create only one TypeCode.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null)
            _tc = org.omg.CORBA.ORB.init().create_interface_tc 
                                (id(), "ReportAdmin");
        return _tc;
    }
    public static String id() {
	return "IDL:HeartBeat/ReportAdmin:1.0";
    }
    public static ReportAdmin narrow (org.omg.CORBA.Object o)
        throws org.omg.CORBA.BAD_PARAM
    {
        // Null gives null, and a local ReportAdmin is cast. A reference failing _is_a for the id
        // raises BAD_PARAM.
        if (o == null)
            return null;
        else if (o instanceof ReportAdmin)
            return (ReportAdmin) o;
        else if (!o._is_a(id())) 
            throw new  org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _ReportAdminStub(d);
    }

}
