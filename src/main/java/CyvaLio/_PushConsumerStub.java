/*
 * Client proxy that forwards PushConsumer operations as dynamic CORBA requests through the
 * delegate it is given. push sends the string as an in argument, declares Disconnected, and
 * rethrows it when the reply reports that exception. disconnect_push_consumer sends a bare request
 * with no arguments.
 */
package CyvaLio;

public class _PushConsumerStub extends org.omg.CORBA.portable.ObjectImpl implements PushConsumer {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PushConsumer:1.0")
    };

    public _PushConsumerStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    public void disconnect_push_consumer() {
        org.omg.CORBA.Request _request = _request("disconnect_push_consumer");
        _request.invoke();
    }

    public void push(String data) throws Disconnected {
        org.omg.CORBA.Request _request = _request("push");
        org.omg.CORBA.Any data0 = _request.add_in_arg();
        data0.insert_string(data);
        // Registering the exception TypeCode lets the ORB report Disconnected as an
        // UnknownUserException.
        _request.exceptions().add(DisconnectedHelper.type());
        _request.invoke();
        java.lang.Exception ex = _request.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
            org.omg.CORBA.UnknownUserException unknown = (org.omg.CORBA.UnknownUserException) ex;
            // The carried Any's TypeCode is compared with the registered one before the exception
            // is decoded and thrown.
            if (unknown.except.type().equals(DisconnectedHelper.type())) {
                throw DisconnectedHelper.extract(unknown.except);
            }
        }
    }
}
