/*
 * Marshals long_struct arrays as a length-prefixed unbounded sequence, each element encoded by
 * long_structHelper, and types them as the long_structArray alias over long_structHelper's struct
 * TypeCode.
 */
package SelreDex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structArrayHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private long_structArrayHelper() {}

	public static void write(OutputStream out, long_struct[] myData)
	{
		out.write_long(myData.length);
		// Elements are written one by one in index order; a null element fails inside
		// long_structHelper.write.
		for (int i = 0; i < myData.length; i++)
			long_structHelper.write(out, myData[i]);
	}

	public static long_struct[] read(InputStream in)
	{
		// The length read here sizes the array; the loop then fills each slot with a new
		// long_struct in the order write sent them.
		long_struct[] myData = new long_struct[in.read_long()];
		for (int i = 0; i < myData.length; i++)
			myData[i] = long_structHelper.read(in);
		return myData;
	}

	public static long_struct[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, long_struct[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
			_tc = org.omg.CORBA.ORB.init().create_alias_tc(id(),"long_structArray", org.omg.CORBA.ORB.init().create_sequence_tc(0, long_structHelper.type()));
		return _tc;
	}

	public static String id()
	{
		return "IDL:Benchmark/long_structArray:1.0";
	}

}
