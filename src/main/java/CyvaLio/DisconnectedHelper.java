/*
 * Marshals the empty Disconnected exception. write emits only its repository id, and read consumes
 * that string and returns a new instance. insert and extract route these through an Any typed with
 * the exception TypeCode, which type() builds once and caches.
 */
package CyvaLio;

public class DisconnectedHelper {
    private static org.omg.CORBA.TypeCode _tc;

    private DisconnectedHelper() {
    }

    public static Disconnected extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:CyvaLio/Disconnected:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, Disconnected s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Re-reading the written stream into the Any attaches the TypeCode that servers and stubs
        // compare against.
        any.read_value(out.create_input_stream(), type());
    }

    public static Disconnected read(org.omg.CORBA.portable.InputStream in) {
        Disconnected result = new Disconnected();
        // skip the repository id
        in.read_string();
        return result;
    }

    /**
     * Synchronized so concurrent first calls still create a single TypeCode.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
            _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(), "Disconnected", _members);
        }
        return _tc;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Disconnected s) {
        out.write_string(id());
    }
}
