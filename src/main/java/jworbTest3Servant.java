/*
 * Server-side implementation of jworbTest3. Echo operations return their argument unchanged,
 * getException always throws renlaLio.ObjectNotKnown, ping prints without a newline, and
 * subscribeObjectClassAttributes only logs its arguments to standard output.
 */
import java.util.Hashtable;

public class	jworbTest3Servant extends _jworbTest3ImplBase
{
	Hashtable myCallBacks = new Hashtable();
	static final boolean DEBUG= false;

	public jworbTest3Servant(){}
	/**
	 * Prints only when DEBUG is true. DEBUG is false here, so echoLongArray skips the call
	 * entirely.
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

	public void	ping(){
		System.out.print(" PING!PING! ");
	}

	public char echoChar(char value){
		return value;
	}

	public byte echoOctet(byte value){
		return value;
	}

	public boolean echoBoolean(boolean value){
		return value;
	}

	public int echoLong(int value){
		return value;
	}

	public short echoShort(short value){
		return value;
	}

	public float echoFloat(float value){
		return value;
	}

	public double echoDouble(double value){
		return value;
	}

	public String echoString(String value){
		return value;
	}

	public void	getException()
		throws
		renlaLio.ObjectNotKnown
	{
		throw new renlaLio.ObjectNotKnown();
	}


	public int[] echoLongArray(int[] value){
		if (DEBUG)	displayIntArray(value);
		return value;
	}

	public renlaLio.long_struct echoLong_struct(renlaLio.long_struct value){
		return value;
	}

	public renlaLio.long_struct[] echoLong_structArray(renlaLio.long_struct value[]){
		return value;
	}

	/**
	 * Prints the class handle, then one line for each attribute handle with its index, then the
	 * value of active. For example, classHandle 5 with handles {3, 7} prints "classHandle : 5",
	 * then "attHndlSet[0] : 3" and "attHndlSet[1] : 7". An empty array prints no handle lines.
	 */
	public void	subscribeObjectClassAttributes(short classHandle, short[] attributeHandles,  renlaLio._Boolean active){
		System.out.println(" in subscribeObjectClassAttribute() ");
		System.out.println(" classHandle : "+classHandle);
		for (int i = 0; i< attributeHandles.length; i++){
			System.out.println(" attHndlSet["+i+"] : "+attributeHandles[i]);
		}
		System.out.print(" isActive : ");
		System.out.println(active.value());
		System.out.println(" out of subscribeObjectClassAttribute() ");
	}

}	//	jworbTest3Servant
