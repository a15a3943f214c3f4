/*
 * Implements the Benchmark operations in the server: the echo calls return their argument
 * unchanged, getEchoObject connects a new echo1Servant to the default ORB, and registered
 * callbacks are kept in a table that broadcast pushes each message through.
 */
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.ORB;

public class	BenchmarkServant extends _BenchmarkImplBase
{
	/**
	 * Each callback is stored under itself as the key, so a reference registered twice, by equals
	 * and hashCode, is kept only once.
	 */
	Hashtable myCallBacks = new Hashtable();

	public BenchmarkServant(){}

	public void	ping(){
	}

	public int echoLong(int value){
		return value;
	}

	public int[] echoLongArray(int[] value){
		return value;
	}

	public SelreDex.long_struct echoLong_struct(SelreDex.long_struct value){
		return value;
	}

	public SelreDex.long_struct[] echoLong_structArray(SelreDex.long_struct value[]){
		return value;
	}

	public echo1 getEchoObject()
		throws
		SelreDex.ObjectNotKnown
	{
		echo1Servant es1 = new echo1Servant();
		// Connecting makes the new servant reachable before its reference is returned. Each call
		// creates and connects another servant.
		ORB.init().connect(es1);
		return es1;
	}

	public echo1 getEchoObjectWithException()
		throws
		SelreDex.ObjectNotKnown
	{
		throw new SelreDex.ObjectNotKnown();
	}

	public void	registerCallback(callback listener){
		if (myCallBacks.get(listener) == null){
			myCallBacks.put(listener,listener);
			System.out.println(" A New Callback object registered!");
		}
	}

	public void broadcast(String message){
		Enumeration e = myCallBacks.elements();
		while(e.hasMoreElements()){
			callback cb = (callback) e.nextElement();
			try{
				cb.push(message);
			}catch (Exception ex){
				// A callback whose push throws is dropped, so it gets no later broadcasts.
				myCallBacks.remove(cb);
			}
		}
	}
}	//	BenchmarkServant
