/*
 * Marshals int arrays as an IDL unbounded sequence of long, a length prefix followed by the
 * elements, and types them with a longArray alias TypeCode.
 */
package SelreDex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class longArrayHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private longArrayHelper() {}

	public static void write(OutputStream out, int[] myData)
	{
		// The count goes first so read can size its array before filling it; for example {7, 9} is
		// sent as 2, 7, 9.
		out.write_long(myData.length);
		out.write_long_array(myData, 0, myData.length);
	}

	public static int[] read(InputStream in)
	{
		int[] myData = new int[in.read_long()];
		in.read_long_array(myData, 0, myData.length);
		return myData;
	}

	public static int[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, int[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Bound 0 in create_sequence_tc makes the sequence unbounded.
		if (_tc == null)
			_tc = org.omg.CORBA.ORB.init().create_alias_tc(id(),"longArray", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
		return _tc;
	}

	public static String id()
	{
		return "IDL:Benchmark/longArray:1.0";
	}

}
