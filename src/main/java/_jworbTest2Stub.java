/*
 * Client-side proxy for jworbTest2 that sends each operation as a dynamic invocation Request. The
 * two echo getters differ only by operation name, so both go through getEcho. getEcho declares the
 * echo1 return type and the ObjectNotKnown exception, rethrows that exception when the reply
 * carries it, and otherwise extracts the returned echo1.
 */
import galriRel.ObjectNotKnown;
import galriRel.ObjectNotKnownHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _jworbTest2Stub
    extends ObjectImpl
    implements jworbTest2
{
    public _jworbTest2Stub(Delegate del)
    {
	_set_delegate(del);
    }

    private static final String[] _type_ids = {
    "IDL:jworbTest2:1.0"
    };

    public String[] _ids()
    { return (String[]) _type_ids.clone(); }

    public void broadcast(String message)
    {
	// broadcast sets no return type, so the reply carries nothing to read back.
	org.omg.CORBA.Request $req = _request("broadcast");
	Any arg1 = $req.add_in_arg();
	arg1.insert_string(message);
	$req.invoke();
    }

    public echo1 getEchoObject() throws ObjectNotKnown
    {
	return getEcho("getEchoObject");
    }

    public echo1 getEchoObjectWithException() throws ObjectNotKnown
    {
	return getEcho("getEchoObjectWithException");
    }

    private echo1 getEcho(String op) throws ObjectNotKnown
    {
	org.omg.CORBA.Request $req = _request(op);
	$req.set_return_type(echo1Helper.type());
	$req.exceptions().add(ObjectNotKnownHelper.type());
	$req.invoke();

	Exception e = $req.env().exception();
	if (e instanceof UnknownUserException) {
	    UnknownUserException ex = (UnknownUserException)e;
	    if (ex.except.type().equals(ObjectNotKnownHelper.type()))
	        throw ObjectNotKnownHelper.extract(ex.except);
	}
	return echo1Helper.extract($req.return_value());
    }

    public void registerCallback(callback listener)
    {
	org.omg.CORBA.Request $req = _request("registerCallback");
	Any arg1 = $req.add_in_arg();
	// The callback reference is marshalled through its helper; unregisterCallback uses the same
	// layout under a different operation name.
	callbackHelper.insert(arg1, listener);
	$req.invoke();
    }

    public void unregisterCallback(callback listener)
    {
	org.omg.CORBA.Request $req = _request("unregisterCallback");
	Any arg1 = $req.add_in_arg();
	callbackHelper.insert(arg1, listener);
	$req.invoke();
    }

} // class _jworbTest2Stub
