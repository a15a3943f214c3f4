/*
 * Exception value carrying a numeric serial and a text reason across CORBA calls.
 */
package alneVik;

public final class ObjectNotKnown extends org.omg.CORBA.UserException
{
	public int serial;
	public String reason = "";

	public ObjectNotKnown ()
	{
	}

	public ObjectNotKnown(int _serial, String _reason)
	{
		serial = _serial;
		reason = _reason;
	}
}
