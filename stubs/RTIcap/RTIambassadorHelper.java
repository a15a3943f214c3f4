// Stand-in for NPAC's RTI: helper of RTIambassador.
package RTIcap;

public class RTIambassadorHelper {

    public static void insert(org.omg.CORBA.Any any, RTIambassador t) {
        org.omg.CORBA.portable.OutputStream _os = any.create_output_stream();
        write(_os, t);
        any.read_value(_os.create_input_stream(), type());
    }
    public static RTIambassador extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private RTIambassadorHelper() { }
    public static void write(
        org.omg.CORBA.portable.OutputStream _os,
        RTIambassador _val
    ){
        _os.write_Object ( _val);
    }
    public static RTIambassador read(org.omg.CORBA.portable.InputStream _is) {
        return narrow ( _is.read_Object() );
    }
    private static org.omg.CORBA.TypeCode _tc;
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null)
            _tc = org.omg.CORBA.ORB.init().create_interface_tc 
                                (id(), "RTIambassador");
        return _tc;
    }
    public static String id() {
	return "IDL:RTIcap/RTIambassador:1.0";
    }
    public static RTIambassador narrow (org.omg.CORBA.Object o)
        throws org.omg.CORBA.BAD_PARAM
    {
        if (o == null)
            return null;
        else if (o instanceof RTIambassador)
            return (RTIambassador) o;
        else if (!o._is_a(id())) 
            throw new  org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _RTIambassadorStub(d);
    }

}
