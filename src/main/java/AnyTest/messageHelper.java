package AnyTest;

/* IDL
	struct message {
		string origin;
		string msg;
	}
*/

public class messageHelper
{

	private static org.omg.CORBA.TypeCode _tc = null;

	// This constructor prevents the creation a instance of this class
	private messageHelper () {}


	// extracts a struct from an any
	public static AnyTest.message extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}


	// returns the id from this class
	public static java.lang.String id ()
	{
		return "IDL:AnyTest/message:1.0";
	}


	// inserts a struct into an any
	public static void insert (org.omg.CORBA.Any any, AnyTest.message value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}


	// reads the struct's value from a CORBA stream
	public static AnyTest.message read (org.omg.CORBA.portable.InputStream in)
	{
		AnyTest.message value = new AnyTest.message();
		value.origin = in.read_string();
    value.msg = in.read_string();
		return value;
	}


	// returns the struct as a TypeCode
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (_tc == null)
		{
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember("origin", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
			members[1] = new org.omg.CORBA.StructMember("msg", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
			_tc = org.omg.CORBA.ORB.init().create_struct_tc(id(), "message", members);
		}
		return _tc;
	}


	// writes a struct into a CORBA stream
	public static void write (org.omg.CORBA.portable.OutputStream out, AnyTest.message value)
	{
		out.write_string(value.origin);
    out.write_string(value.msg);
	}

} // class
