/*
 * Converts between the EventChannelFactory interface and generic CORBA object references, streams
 * and Any values. read takes an object reference from a stream and passes it through narrow.
 * narrow returns a reference unchanged when it already implements the interface; otherwise it
 * wraps the reference's delegate in a _EventChannelFactoryStub after a remote _is_a check. write
 * only writes the reference, and insert also tags the Any with the interface TypeCode.
 */
package BraneVia;

public class EventChannelFactoryHelper {
    private static org.omg.CORBA.TypeCode _tc;

    private EventChannelFactoryHelper() {
    }

    public static EventChannelFactory extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:BraneVia/EventChannelFactory:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, EventChannelFactory s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * A null reference gives null, and a reference whose _is_a check fails for this repository id
     * gives BAD_PARAM; the cast to ObjectImpl in the last branch relies on the reference being a
     * portable object.
     */
    public static EventChannelFactory narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM {
        if (obj == null) {
            return null;
        } else if (obj instanceof EventChannelFactory) {
            return (EventChannelFactory) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            return new _EventChannelFactoryStub(delegate);
        }
    }

    public static EventChannelFactory read(org.omg.CORBA.portable.InputStream in) {
        return (narrow(in.read_Object()));
    }

    /**
     * Lazily built interface TypeCode, shared by all callers once it exists.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "EventChannelFactory");
        }
        return _tc;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, EventChannelFactory s) {
        out.write_Object(s);
    }
}
