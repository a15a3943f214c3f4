/**
 * Declares the operations of a Benchmark server: a ping, calls that take and return ints, int
 * arrays and SelreDex.long_struct values, two ways to obtain an echo1, and callback registration
 * with broadcast.
 */
public interface Benchmark
	extends org.omg.CORBA.Object
{
	void ping()
		;
	int echoLong(int val)
		;
	int[] echoLongArray(int[] val)
		;
	SelreDex.long_struct echoLong_struct(SelreDex.long_struct val)
		;
	SelreDex.long_struct[] echoLong_structArray(SelreDex.long_struct[] val)
		;
	/**
	 * Both echo1 getters may raise SelreDex.ObjectNotKnown, so a caller has to handle that
	 * exception for either one.
	 */
	echo1 getEchoObject()
		throws
		SelreDex.ObjectNotKnown;
	echo1 getEchoObjectWithException()
		throws
		SelreDex.ObjectNotKnown;
	void registerCallback(callback myCallback)
		;
	void broadcast(String mess)
		;
}
