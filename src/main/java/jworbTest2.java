public interface jworbTest2
	extends org.omg.CORBA.Object
{
	void broadcast(String message)
		;
	echo1 getEchoObject()
		throws
		galriRel.ObjectNotKnown;
	echo1 getEchoObjectWithException()
		throws
		galriRel.ObjectNotKnown;
// callback interface to register 
	void registerCallback(callback listener)
		;
// callback interface to unregister
	void unregisterCallback(callback listener)
		;
}
