/*
 * Dynamic skeleton for PushSupplier. The ORB passes each incoming request to invoke, which looks
 * up the operation name in _methods and calls the abstract disconnect_push_supplier that a
 * subclass provides. It then sets a void result on the request.
 */
package CyvaLio;

public abstract class _PushSupplierImplBase extends org.omg.CORBA.DynamicImplementation implements PushSupplier {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PushSupplier:1.0")
    };

    public _PushSupplierImplBase() {
        super();
    }

    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    public abstract void disconnect_push_supplier();

    /**
     * Maps operation names to case numbers in invoke; a new operation needs both an entry here and
     * a matching case.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("disconnect_push_supplier", new java.lang.Integer(0));
    }

    public void invoke(org.omg.CORBA.ServerRequest request) {
        java.lang.Integer i = (java.lang.Integer) _methods.get(request.op_name());
        if (i == null) {
            // An operation name that is not in the table raises BAD_OPERATION with completion
            // status COMPLETED_MAYBE.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        switch (i.intValue()) {
            case 0:
                // disconnect_push_supplier
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // The request's arguments must be read through params, here as an empty list,
                // before result may be set on the ServerRequest.
                request.params(_params);
                disconnect_push_supplier();
                org.omg.CORBA.Any _result = _orb().create_any();
                // The operation returns nothing, so the result Any carries only the void TypeCode.
                _result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                request.result(_result);
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }
}
