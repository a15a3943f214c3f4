package AnyTest;

/* IDL
	struct message {
		string origin;
		string msg;
	}
*/

public final class message
{

	public java.lang.String origin;
	public java.lang.String msg;

	// Constructors
	public message () {}

	public message (java.lang.String origin, java.lang.String msg)
	{
		this.origin = origin;
		this.msg = msg;
	}

}  // class
