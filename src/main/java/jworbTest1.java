/**
 * Remote interface whose operations each return their argument unchanged for one IDL type or
 * array. It also has getException, which may raise alneVik.ObjectNotKnown, and ping, which returns
 * nothing.
 */
public interface jworbTest1
	extends org.omg.CORBA.Object
{
	boolean echoBoolean(boolean value)
		;
	char echoChar(char value)
		;
	double echoDouble(double value)
		;
	float echoFloat(float value)
		;
	int echoLong(int value)
		;
	int[] echoLongArray(int[] value)
		;
	alneVik.long_struct echoLong_struct(alneVik.long_struct value)
		;
	alneVik.long_struct[] echoLong_structArray(alneVik.long_struct[] value)
		;
	byte echoOctet(byte value)
		;
	short echoShort(short value)
		;
	String echoString(String value)
		;
	void getException()
		throws
		alneVik.ObjectNotKnown;
	void ping()
		;
}
