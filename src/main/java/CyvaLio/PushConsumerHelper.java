/*
 * Marshals PushConsumer references for CyvaLio. write and read put an object reference on a
 * stream, and insert and extract carry it in an Any. narrow turns a plain reference into a
 * PushConsumer and makes a _PushConsumerStub when the object is remote. The interface TypeCode is
 * built once and cached in _tc.
 */
package CyvaLio;

public class PushConsumerHelper {
    private static org.omg.CORBA.TypeCode _tc;

    private PushConsumerHelper() {
    }

    public static PushConsumer extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:CyvaLio/PushConsumer:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, PushConsumer s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the written stream back into the Any sets its value and its interface TypeCode
        // in one step.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Null gives null, and a local PushConsumer is cast. A reference that fails _is_a for the id
     * raises BAD_PARAM.
     */
    public static PushConsumer narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM {
        if (obj == null) {
            return null;
        } else if (obj instanceof PushConsumer) {
            return (PushConsumer) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            return new _PushConsumerStub(delegate);
        }
    }

    public static PushConsumer read(org.omg.CORBA.portable.InputStream in) {
        // Every value read goes through narrow, so a reference to another interface raises
        // BAD_PARAM here.
        return (narrow(in.read_Object()));
    }

    /**
     * Synchronized so that concurrent first callers share a single TypeCode.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "PushConsumer");
        }
        return _tc;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PushConsumer s) {
        out.write_Object(s);
    }
}
