package AnyTest;

// Helper result holder for aTest

final public class aTestHolder implements org.omg.CORBA.portable.Streamable
{


	// Instance of aTest
	public AnyTest.aTest value;


	// Creates an uninitialized holder
	public aTestHolder()
	{
		this(null);
	}


	// Creates a holder with value
	public aTestHolder (AnyTest.aTest value)
	{
	    this.value = value;
	}


	// Extracts a value from a CORBA stream
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
	    value = (AnyTest.aTest)aTestHelper.read(istream);
	}


	// Returns the type
	public org.omg.CORBA.TypeCode _type()
	{
	    return aTestHelper.type();
	}


	// inserts a value into a CORBA stream
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
	    aTestHelper.write(ostream, value);
	}

}
