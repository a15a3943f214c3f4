// Stand-in for NPAC's RTI: helper of FederateAmbassador.
package RTIcap;

public class FederateAmbassadorHelper {

    public static void insert(org.omg.CORBA.Any any, FederateAmbassador t) {
        org.omg.CORBA.portable.OutputStream _os = any.create_output_stream();
        write(_os, t);
        any.read_value(_os.create_input_stream(), type());
    }
    public static FederateAmbassador extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private FederateAmbassadorHelper() { }
    public static void write(
        org.omg.CORBA.portable.OutputStream _os,
        FederateAmbassador _val
    ){
        _os.write_Object ( _val);
    }
    public static FederateAmbassador read(org.omg.CORBA.portable.InputStream _is) {
        return narrow ( _is.read_Object() );
    }
    private static org.omg.CORBA.TypeCode _tc;
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null)
            _tc = org.omg.CORBA.ORB.init().create_interface_tc 
                                (id(), "FederateAmbassador");
        return _tc;
    }
    public static String id() {
	return "IDL:RTIcap/FederateAmbassador:1.0";
    }
    public static FederateAmbassador narrow (org.omg.CORBA.Object o)
        throws org.omg.CORBA.BAD_PARAM
    {
        if (o == null)
            return null;
        else if (o instanceof FederateAmbassador)
            return (FederateAmbassador) o;
        else if (!o._is_a(id())) 
            throw new  org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _FederateAmbassadorStub(d);
    }

}
