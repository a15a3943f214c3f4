/*
 * Marshals the ObjectNotKnown exception to and from CORBA streams and Any values, and lazily
 * builds its exception TypeCode. The encoding is the repository id, then serial as an unsigned
 * long, then reason as a string, and read consumes them in that same order.
 */
package SelreDex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ObjectNotKnownHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private ObjectNotKnownHelper() {}

	public static void write(OutputStream out, ObjectNotKnown myUserEx)
	{
		out.write_string(id());

		// serial goes out as an IDL unsigned long from a Java int, so -1 here is 4294967295 to a
		// reader that treats it as unsigned.
		out.write_ulong(myUserEx.serial);
		out.write_string(myUserEx.reason);
	}

	public static ObjectNotKnown read(InputStream in)
	{
		ObjectNotKnown myUserEx = new ObjectNotKnown();

		// skip the repository id
		in.read_string();

		// Reading serial before reason matches write; swapping them would misparse the stream.
		myUserEx.serial = in.read_ulong();
		myUserEx.reason = in.read_string();


		return myUserEx;
	}

	public static ObjectNotKnown extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, ObjectNotKnown s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
			members[0]=new org.omg.CORBA.StructMember("serial",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong),null);
			members[1]=new org.omg.CORBA.StructMember("reason",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
			_tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"ObjectNotKnown",members);
		}

		return _tc;
	}

	public static String id()
	{
		return "IDL:Benchmark/ObjectNotKnown:1.0";
	}

}
