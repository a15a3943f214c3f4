package AnyTest;

public class aTestHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	// This constructor prevents the creation a instance of this class
	private aTestHelper ()
	{
	}


	// extracts an aTest reference from an any
	public static AnyTest.aTest extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}


	// returns the id from this class
	public static java.lang.String id ()
	{
		return "IDL:AnyTest/aTest:1.0";
	}


	// inserts an aTest reference into an any
	public static void insert (org.omg.CORBA.Any any, AnyTest.aTest ref)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, ref);
		any.read_value(out.create_input_stream(), type());
	}


	// narrows from and CORBA object to this type
	public static AnyTest.aTest narrow (org.omg.CORBA.Object obj)
		throws org.omg.CORBA.BAD_PARAM
	{
		if (obj == null) return null;
    if (obj instanceof AnyTest.aTest)
    {
       return (AnyTest.aTest) obj;
    }
		else if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      return new _aTestStub(delegate);
		}
	}

	// reads this type from a CORBA stream
	public static AnyTest.aTest read (org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}


	// returns this type as a TypeCode
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_tc == null)
		{
			_tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "aTest");
		}
		return _tc;
	}


	// writes this type to a CORBA stream
	public static void write (org.omg.CORBA.portable.OutputStream out, AnyTest.aTest r)
	{
		out.write_Object(r);
	}

}
