/**
 * Remote interface with the ping, echo and getException operations of jworbTest1, here using
 * renlaLio types. It adds subscribeObjectClassAttributes, which takes a class handle, an array of
 * attribute handles and a renlaLio._Boolean flag.
 */
public interface jworbTest3
	extends org.omg.CORBA.Object
{
	void ping()
		;
	char echoChar(char value)
		;
	byte echoOctet(byte value)
		;
	boolean echoBoolean(boolean value)
		;
	short echoShort(short value)
		;
	int echoLong(int value)
		;
	float echoFloat(float value)
		;
	double echoDouble(double value)
		;
	String echoString(String value)
		;
	int[] echoLongArray(int[] value)
		;
	renlaLio.long_struct echoLong_struct(renlaLio.long_struct value)
		;
	renlaLio.long_struct[] echoLong_structArray(renlaLio.long_struct[] value)
		;
	void getException()
		throws
		renlaLio.ObjectNotKnown;
	void subscribeObjectClassAttributes(short classHandle,short[] attributeHandles,renlaLio._Boolean active)
		;
}
