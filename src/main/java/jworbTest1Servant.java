/*
 * Server-side implementation of jworbTest1. Every echo operation returns its argument unchanged,
 * getException always throws alneVik.ObjectNotKnown, and ping only prints to standard output.
 */
import java.util.Hashtable;

public class	jworbTest1Servant extends _jworbTest1ImplBase
{
	Hashtable myCallBacks = new Hashtable();
	static final boolean DEBUG= false;

	public jworbTest1Servant(){}
	/**
	 * Prints the array only when DEBUG is true. With DEBUG false, as set here, it does nothing and
	 * never reads values.
	 */
	void displayIntArray(int[] values){
		if (DEBUG){
			System.out.println(" element array get ... ");
			for (int i = 0; i< values.length; i++)
				System.out.print(" "+ values[i]);
			System.out.println(" ");
		}
		return;
	}

	public boolean echoBoolean(boolean value){
		return value;
	}

	public char  echoChar(char value){
		return value;
	}

	public double echoDouble(double value){
		return value;
	}

	public float echoFloat(float value){
		return value;
	}

	public int echoLong(int value){
		return value;
	}

	public int[] echoLongArray(int[] value){
		if (DEBUG) {
			displayIntArray(value);
		}
		return value;
	}

	public alneVik.long_struct echoLong_struct(alneVik.long_struct value){
		return value;
	}

	public alneVik.long_struct[] echoLong_structArray(alneVik.long_struct value[]){
		return value;
	}

	public byte echoOctet(byte value){
		return value;
	}

	public short echoShort(short value){
		return value;
	}

	public String echoString(String value){
		return value;
	}

	public void	getException()
		throws
		alneVik.ObjectNotKnown
	{
		throw new alneVik.ObjectNotKnown();
	}

	public void	ping(){
		// Uses print without a newline, so successive pings appear on one console line.
		System.out.print(" PING!PING! ");
	}
}	//	jworbTest1Servant
