/*
 * Keeps a table of registered callback listeners and pushes each broadcast message to every one of
 * them, dropping any listener whose push throws. It also hands out new echo1Servant objects
 * connected to the default ORB, or raises galriRel.ObjectNotKnown from the variant that always
 * fails.
 */
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.ORB;

public class	jworbTest2Servant extends _jworbTest2ImplBase
{
	/**
	 * Maps each listener to itself, so a listener is stored once no matter how often it registers.
	 */
	Hashtable myCallBacks = new Hashtable();
	static final boolean DEBUG= false;

	public jworbTest2Servant(){}
	public void broadcast(String message){
		Enumeration e = myCallBacks.elements(); 
		callback cb = null;
		if (e!= null)
			while(e.hasMoreElements()){
				cb = (callback) e.nextElement();
				try{
					cb.push(message);
				}catch (Exception ex){
					// A listener that fails once is removed and gets no later messages.
					unregisterCallback(cb);
				}
			}
		return;
	}

	public echo1 getEchoObject()
		throws
		galriRel.ObjectNotKnown
	{
		echo1Servant es1 = new echo1Servant();
		// Connecting the new servant to the ORB lets clients invoke it remotely. Each call creates
		// and connects a further instance.
		ORB.init().connect(es1);
		System.out.println(" echo1Servant : " + ORB.init().
						   object_to_string(es1)
					  );
		return es1;
	}

	public echo1 getEchoObjectWithException()
		throws
		galriRel.ObjectNotKnown
	{
		System.out.println(" echo1Servant : throws exception ");
		throw new galriRel.ObjectNotKnown();
	}

	public void	registerCallback(callback listener){
		callback cb=(callback) myCallBacks.get(listener);
		if (cb == null){
			myCallBacks.put(listener,listener);
			System.out.println(" A New Callback object registered!");
		}
		return;
	}
	public void	unregisterCallback(callback listener){
		callback cb=(callback) myCallBacks.get(listener);
		if (cb != null){
			myCallBacks.remove(listener);
			System.out.println(" A New Callback object removed!");
		}
		return;
	}
}	//	jworbTest2Servant
