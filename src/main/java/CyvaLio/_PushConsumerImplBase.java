/*
 * Server-side skeleton for PushConsumer built on dynamic skeleton dispatch. Each incoming
 * ServerRequest reaches invoke, which maps the operation name to a case number through a static
 * table and calls the abstract push or disconnect_push_consumer that a subclass supplies.
 * Arguments are decoded from an NVList, and replies go back either as a void result or, for
 * Disconnected, as an exception Any.
 */
package CyvaLio;

public abstract class _PushConsumerImplBase extends org.omg.CORBA.DynamicImplementation implements PushConsumer {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PushConsumer:1.0")
    };

    public _PushConsumerImplBase() {
        super();
    }

    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    public abstract void disconnect_push_consumer();

    /**
     * Maps operation names to case indexes; it must stay in step with the switch cases in invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("push", new java.lang.Integer(0));
        _methods.put("disconnect_push_consumer", new java.lang.Integer(1));
    }

    public void invoke(org.omg.CORBA.ServerRequest request) {
        java.lang.Integer i = (java.lang.Integer) _methods.get(request.op_name());
        // Unknown operation names are rejected with BAD_OPERATION before any argument is read.
        if (i == null) {
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        switch (i.intValue()) {
            case 0:
                // push
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any data = _orb().create_any();
                data.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("data", data, org.omg.CORBA.ARG_IN.value);
                // params must be called before extract_string, because it is what fills the typed
                // Any with the incoming string.
                request.params(_params);
                String data0 = data.extract_string();
                try {
                    push(data0);
                } catch (Disconnected exception) {
                    org.omg.CORBA.Any _exception = _orb().create_any();
                    DisconnectedHelper.insert(_exception, exception);
                    // Sending the exception and returning skips the void result, since a request
                    // gets either a result or an exception.
                    request.except(_exception);
                    return;
                }
                org.omg.CORBA.Any _result = _orb().create_any();
                // A void-typed Any is sent as the reply for an operation with no return value.
                _result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                request.result(_result);
                break;
            }

            case 1:
                // disconnect_push_consumer
            {
                // An empty NVList is still passed to params so the request's (absent) arguments
                // are consumed before replying.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                request.params(_params);
                disconnect_push_consumer();
                org.omg.CORBA.Any _result = _orb().create_any();
                _result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                request.result(_result);
                break;
            }

            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }

    public abstract void push(String data) throws Disconnected;
}
