/*
 * Narrows, reads and writes PullSupplier object references and stores them in Any values. read and
 * extract send a decoded reference through narrow. write and insert emit the reference unchanged,
 * and insert also tags the Any with the interface TypeCode.
 */
package CyvaLio;

public class PullSupplierHelper {
    private static org.omg.CORBA.TypeCode _tc;

    private PullSupplierHelper() {
    }

    public static PullSupplier extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:CyvaLio/PullSupplier:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, PullSupplier s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * A null input gives null, and a local PullSupplier is returned as is. Any other reference
     * must pass a remote _is_a check for this id, or BAD_PARAM is thrown; if it passes, its
     * delegate backs a new _PullSupplierStub.
     */
    public static PullSupplier narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM {
        if (obj == null) {
            return null;
        } else if (obj instanceof PullSupplier) {
            return (PullSupplier) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            return new _PullSupplierStub(delegate);
        }
    }

    public static PullSupplier read(org.omg.CORBA.portable.InputStream in) {
        return (narrow(in.read_Object()));
    }

    /**
     * Builds the interface TypeCode on first use and caches it under the class lock.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "PullSupplier");
        }
        return _tc;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PullSupplier s) {
        out.write_Object(s);
    }
}
