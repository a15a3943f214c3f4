/*
 * Client-side proxy for Benchmark built on the CORBA Dynamic Invocation Interface. Each method
 * builds a Request through the delegate set in the constructor, declares the return type code, and
 * adds in-arguments as Anys. It then invokes synchronously and unpacks the return value. The two
 * getEcho methods also register the ObjectNotKnown type code, so that a server-side user exception
 * comes back as an UnknownUserException and is rethrown as ObjectNotKnown.
 */
import SelreDex.ObjectNotKnown;
import SelreDex.ObjectNotKnownHelper;
import SelreDex.longArrayHelper;
import SelreDex.long_struct;
import SelreDex.long_structArrayHelper;
import SelreDex.long_structHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _BenchmarkStub
    extends ObjectImpl
    implements Benchmark
{
    public _BenchmarkStub(Delegate del)
    {
	// All requests are routed through this delegate, so the stub works only once it is constructed
	// with one supplied by the ORB.
	_set_delegate(del);
	System.out.println(" _BenchmarkStub instanciated! ");
    }

    private static final String[] _type_ids = {
    "IDL:Benchmark:1.0"
    };

    /**
     * Returns a copy of the repository id so the shared static array stays unchanged.
     */
    public String[] _ids()
    { return (String[]) _type_ids.clone(); }

    public void ping()
    {
	org.omg.CORBA.Request $req = _request("ping");
	$req.invoke();
    }

    public int echoLong(int val)
    {
	org.omg.CORBA.Request $req = _request("echoLong");
	 // The return type is set before invoke so the ORB can decode the reply value.
	 $req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_long));
	Any arg1 = $req.add_in_arg();
	arg1.insert_long(val);
	$req.invoke();
	return $req.return_value().extract_long();
    }

    public int[] echoLongArray(int[] val)
    {
	org.omg.CORBA.Request $req = _request("echoLongArray");
	 $req.set_return_type(longArrayHelper.type());
	Any arg1 = $req.add_in_arg();
	longArrayHelper.insert(arg1, val);
	$req.invoke();
	return longArrayHelper.extract($req.return_value());
    }
    
    public long_struct echoLong_struct(long_struct val)
    {
	org.omg.CORBA.Request $req = _request("echoLong_struct");
	 $req.set_return_type(long_structHelper.type());
	Any arg1 = $req.add_in_arg();
	long_structHelper.insert(arg1, val);
	$req.invoke();
	return long_structHelper.extract($req.return_value());
    }

    public long_struct[] echoLong_structArray(long_struct[] val)
    {
	org.omg.CORBA.Request $req = _request("echoLong_structArray");
	 $req.set_return_type(long_structArrayHelper.type());
	Any arg1 = $req.add_in_arg();
	long_structArrayHelper.insert(arg1, val);
	$req.invoke();
	return long_structArrayHelper.extract($req.return_value());
    }

    public echo1 getEchoObject() throws ObjectNotKnown
    {
	org.omg.CORBA.Request $req = _request("getEchoObject");
	 $req.set_return_type(echo1Helper.type());
	 // Declaring the user exception lets the ORB recognise it in the reply; the DII invoke stores
	 // it in env() instead of throwing it.
	 $req.exceptions().add(ObjectNotKnownHelper.type());
	$req.invoke();	
	
	Exception e = $req.env().exception();
	if (e instanceof UnknownUserException) {
	    UnknownUserException ex = (UnknownUserException)e;
	    // Only an exception whose type code matches ObjectNotKnown is rethrown, after the reply's
	    // Any is unpacked back into the Java exception.
	    if (ex.except.type().equals(ObjectNotKnownHelper.type()))
	        throw ObjectNotKnownHelper.extract(ex.except);
	}
	return echo1Helper.extract($req.return_value());
    }

    public echo1 getEchoObjectWithException() throws ObjectNotKnown
    {
	org.omg.CORBA.Request $req = _request("getEchoObjectWithException");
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

    public void registerCallback(callback myCallback)
    {
	org.omg.CORBA.Request $req = _request("registerCallback");
	
	// No return type is set because the operation is void; invoke still waits for the reply.
	Any arg1 = $req.add_in_arg();
	callbackHelper.insert(arg1, myCallback);
	$req.invoke();
    }
    
    public void broadcast(String mess)
    {
	org.omg.CORBA.Request $req = _request("broadcast");
	
	Any arg1 = $req.add_in_arg();
	arg1.insert_string(mess);
	$req.invoke();
    }

} // class _BenchmarkStub
