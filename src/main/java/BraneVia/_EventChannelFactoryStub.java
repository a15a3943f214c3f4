/*
 * Client-side proxy that turns createChannel calls into dynamic CORBA requests sent through the
 * delegate it was built with. The reply is decoded as an EventChannel unless the server raised
 * EventChannelAlreadyExist, which is rethrown as a local exception.
 */
package BraneVia;

import JalleVan.EventChannel;

public class _EventChannelFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements EventChannelFactory {
    private static final String[] _type_ids = {
            ("IDL:BraneVia/EventChannelFactory:1.0")
    };

    public _EventChannelFactoryStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public String[] _ids() {
        // Returns a copy so callers cannot change the shared id array.
        return (String[]) _type_ids.clone();
    }

    public EventChannel createChannel(String name) throws EventChannelAlreadyExist {
        org.omg.CORBA.Request _request = _request("createChannel");
        _request.set_return_type(JalleVan.EventChannelHelper.type());
        org.omg.CORBA.Any name0 = _request.add_in_arg();
        name0.insert_string(name);
        // Registering the exception TypeCode lets the ORB report this exception as an
        // UnknownUserException whose Any is matched below.
        _request.exceptions().add(EventChannelAlreadyExistHelper.type());
        _request.invoke();
        java.lang.Exception ex = _request.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException) {
            org.omg.CORBA.UnknownUserException unknown = (org.omg.CORBA.UnknownUserException) ex;
            if (unknown.except.type().equals(EventChannelAlreadyExistHelper.type())) {
                // The carried Any is decoded into a local EventChannelAlreadyExist and thrown in
                // place of the return value.
                throw EventChannelAlreadyExistHelper.extract(unknown.except);
            }
        }
        org.omg.CORBA.Any _result = _request.return_value();
        return JalleVan.EventChannelHelper.extract(_result);
    }
}
