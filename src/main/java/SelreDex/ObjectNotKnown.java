/*
 * CORBA user exception carrying an int serial and a reason string; the no-argument constructor
 * leaves serial 0 and reason empty.
 */
package SelreDex;

public final class ObjectNotKnown extends org.omg.CORBA.UserException
{
	public int serial;
	public String reason = "";

	public ObjectNotKnown ()
	{
		super();
	}

	public ObjectNotKnown(int serial, String reason) 
	{
		super();
		this.serial = serial;
		this.reason = reason;

	}
	

}
