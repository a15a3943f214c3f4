/*
 * Marshals the TypeError user exception, which carries no fields, so its encoded form is only its
 * repository id: write puts the id on the stream, read consumes it and returns a fresh TypeError,
 * and insert and extract route those calls through an Any tagged with the lazily built exception
 * TypeCode.
 */
package JalleVan;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class TypeErrorHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private TypeErrorHelper() {}

	public static void write(OutputStream out, TypeError myUserEx)
	{
		out.write_string(id());

	}

	public static TypeError read(InputStream in)
	{
		TypeError myUserEx = new TypeError();

		// skip the repository id
		in.read_string();

		return myUserEx;
	}

	public static TypeError extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, TypeError s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];
			_tc = org.omg.CORBA.ORB.init().create_exception_tc(id(),"TypeError",members);
		}

		return _tc;
	}

	public static String id()
	{
		return "IDL:JalleVan/TypeError:1.0";
	}

}
