/*
 * Marshals HeartBeatListener references. write and read put an object reference on a stream, and
 * insert and extract pass it through an Any with the interface TypeCode. narrow converts a plain
 * reference and wraps a remote one in a _HeartBeatListenerStub. The TypeCode is created on first
 * use and cached.
 */
package HeartBeat;

public class HeartBeatListenerHelper {

    public static void insert(org.omg.CORBA.Any any, HeartBeatListener t) {
        org.omg.CORBA.portable.OutputStream _os = any.create_output_stream();
        write(_os, t);
        // The value goes through a scratch output stream and is read back into the Any, so the Any
        // also gets the TypeCode.
        any.read_value(_os.create_input_stream(), type());
    }
    public static HeartBeatListener extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private HeartBeatListenerHelper() { }
    public static void write(
        org.omg.CORBA.portable.OutputStream _os,
        HeartBeatListener _val
    ){
        _os.write_Object ( _val);
    }
    public static HeartBeatListener read(org.omg.CORBA.portable.InputStream _is) {
        return narrow ( _is.read_Object() );
    }
    private static org.omg.CORBA.TypeCode _tc;
    /**
     * Built on the first call and cached. It is synchronized so that concurrent first calls agree
     * on a single instance.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null)
            _tc = org.omg.CORBA.ORB.init().create_interface_tc 
                                (id(), "HeartBeatListener");
        return _tc;
    }
    public static String id() {
	return "IDL:HeartBeat/HeartBeatListener:1.0";
    }
    public static HeartBeatListener narrow (org.omg.CORBA.Object o)
        throws org.omg.CORBA.BAD_PARAM
    {
        // Null passes through, and a local object is cast. A reference whose _is_a rejects the id
        // raises BAD_PARAM.
        if (o == null)
            return null;
        else if (o instanceof HeartBeatListener)
            return (HeartBeatListener) o;
        else if (!o._is_a(id())) 
            throw new  org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _HeartBeatListenerStub(d);
    }

}
