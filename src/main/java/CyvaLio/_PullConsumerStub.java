/*
 * Client stub for PullConsumer. It wraps an ORB delegate and sends disconnect_pull_consumer as a
 * dynamic request with no arguments; invoke returns only when the request has completed.
 */
package CyvaLio;

public class _PullConsumerStub extends org.omg.CORBA.portable.ObjectImpl implements PullConsumer {
    private static final String[] _type_ids = {
            ("IDL:CyvaLio/PullConsumer:1.0")
    };

    public _PullConsumerStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public String[] _ids() {
        // Returns a copy, so callers cannot change the shared id array.
        return (String[]) _type_ids.clone();
    }

    public void disconnect_pull_consumer() {
        org.omg.CORBA.Request _request = _request("disconnect_pull_consumer");
        _request.invoke();
    }
}
