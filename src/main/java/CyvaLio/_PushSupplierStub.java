/*
 * Client stub for PushSupplier. It holds the ORB delegate of a remote object and sends
 * disconnect_push_supplier as a dynamic request without arguments.
 */
package CyvaLio;

public class _PushSupplierStub extends org.omg.CORBA.portable.ObjectImpl implements PushSupplier {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PushSupplier:1.0")
    };

    public _PushSupplierStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public String[] _ids() {
        // Returns a clone, so the static id array stays unchanged.
        return (String[]) _type_ids.clone();
    }

    public void disconnect_push_supplier() {
        org.omg.CORBA.Request _request = _request("disconnect_push_supplier");
        _request.invoke();
    }
}
