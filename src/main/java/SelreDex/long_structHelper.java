/*
 * Marshals a long_struct as its single int field, written as an IDL long, and lazily builds a
 * struct TypeCode with one member named number. read always allocates a new long_struct and fills
 * it from the stream.
 */
package SelreDex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private long_structHelper() {}

	public static void write(OutputStream out, long_struct s)
	{

		// The struct has no header on the wire; only number is emitted.
		out.write_long(s.number);
	}

	public static long_struct read(InputStream in)
	{
		long_struct s = new long_struct();
		s.number = in.read_long();
		return s;
	}

	public static long_struct extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, long_struct s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
			// The member TypeCode must agree with write and read, which move number as tk_long.
			members[0]=new org.omg.CORBA.StructMember("number",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_tc = org.omg.CORBA.ORB.init().create_struct_tc(id(),"long_struct",members);
		}
		return _tc;
	}

	public static String id()
	{
		return "IDL:Benchmark/long_struct:1.0";
	}

}
