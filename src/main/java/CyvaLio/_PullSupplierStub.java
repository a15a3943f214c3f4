/*
 * Client proxy that sends PullSupplier operations as dynamic CORBA requests through its delegate.
 * Before invoking, pull and try_pull declare a string return type and the Disconnected exception.
 * After the reply, they rethrow Disconnected if the reply carried it, or else read the string
 * result. try_pull also copies its boolean out argument into the caller's holder.
 */
package CyvaLio;

public class _PullSupplierStub extends org.omg.CORBA.portable.ObjectImpl implements PullSupplier {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PullSupplier:1.0")
    };

    public _PullSupplierStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public String[] _ids() {
        // Returns a copy so the shared id array cannot be changed by callers.
        return (String[]) _type_ids.clone();
    }

    /**
     * No return type or exceptions are registered, so the request carries only the operation name.
     */
    public void disconnect_pull_supplier() {
        org.omg.CORBA.Request _request = _request("disconnect_pull_supplier");
        _request.invoke();
    }

    public String pull() throws Disconnected {
        org.omg.CORBA.Request _request = _request("pull");
        _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Declaring Disconnected lets the ORB surface it as an UnknownUserException, which is
        // checked after invoke.
        _request.exceptions().add(DisconnectedHelper.type());
        _request.invoke();
        java.lang.Exception ex = _request.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
            org.omg.CORBA.UnknownUserException unknown = (org.omg.CORBA.UnknownUserException) ex;
            if (unknown.except.type().equals(DisconnectedHelper.type())) {
                throw DisconnectedHelper.extract(unknown.except);
            }
        }
        org.omg.CORBA.Any _result = _request.return_value();
        return _result.extract_string();
    }

    public String try_pull(org.omg.CORBA.BooleanHolder has_event) throws Disconnected {
        org.omg.CORBA.Request _request = _request("try_pull");
        _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // The out argument only gets its boolean TypeCode here; its value is filled in from the
        // reply.
        org.omg.CORBA.Any has_event0 = _request.add_out_arg();
        has_event0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _request.exceptions().add(DisconnectedHelper.type());
        _request.invoke();
        java.lang.Exception ex = _request.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
            org.omg.CORBA.UnknownUserException unknown = (org.omg.CORBA.UnknownUserException) ex;
            if (unknown.except.type().equals(DisconnectedHelper.type())) {
                throw DisconnectedHelper.extract(unknown.except);
            }
        }
        // Read only after the exception check, so the holder is left untouched when Disconnected
        // is thrown.
        has_event.value = has_event0.extract_boolean();
        org.omg.CORBA.Any _result = _request.return_value();
        return _result.extract_string();
    }
}
