package AnyTest;

// Helper result holder for message

final public class messageHolder implements org.omg.CORBA.portable.Streamable
{

	// Instance of message
	public message value;


	// Creates an uninitialized holder
	public messageHolder ()
	{
		this(null);
	}


	// Creates a holder with value
	public messageHolder (message value)
	{
		this.value = value;
	}


	// Extracts a value from a CORBA stream
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = messageHelper.read(in);
	}


	// Returns the type
	public org.omg.CORBA.TypeCode _type ()
	{
		return messageHelper.type();
	}


	// inserts a value into a CORBA stream
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		messageHelper.write(out, value);
	}
} // class
