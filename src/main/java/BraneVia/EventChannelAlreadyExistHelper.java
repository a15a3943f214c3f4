/*
 * Marshals the field-less EventChannelAlreadyExist exception to and from CORBA streams and Any
 * values. write puts only the repository id on the wire, and read consumes that id and returns a
 * fresh instance. insert and extract wrap those two around an Any, which insert tags with the
 * exception TypeCode.
 */
package BraneVia;

public class EventChannelAlreadyExistHelper {
    /**
     * Cached exception TypeCode, built once by type() under the class lock.
     */
    private static org.omg.CORBA.TypeCode _tc;

    private EventChannelAlreadyExistHelper() {
    }

    public static EventChannelAlreadyExist extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:BraneVia/EventChannelAlreadyExist:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, EventChannelAlreadyExist s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the written bytes back into the Any attaches the TypeCode, so a receiver can
        // match the exception by type.
        any.read_value(out.create_input_stream(), type());
    }

    public static EventChannelAlreadyExist read(org.omg.CORBA.portable.InputStream in) {
        EventChannelAlreadyExist result = new EventChannelAlreadyExist();
        // skip the repository id
        in.read_string();
        return result;
    }

    /**
     * Synchronized lazy init, so concurrent callers share one TypeCode built with an empty member
     * list.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
            _tc = org.omg.CORBA.ORB.init().create_exception_tc(id(), "EventChannelAlreadyExist", _members);
        }
        return _tc;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, EventChannelAlreadyExist s) {
        out.write_string(id());
    }
}
