/*
 * Marshals an int array as a CORBA sequence of long, written as a length count followed by the
 * elements, under an alias TypeCode named longArray.
 */
package alneVik;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class longArrayHelper
{
	private static TypeCode _tc;

	private longArrayHelper()
	{
	}

	public static int[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:jworbTest1/longArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, int[] value)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] read(InputStream in)
	{
		int[] value;
		int __length = (int) 0;
		// The leading count sizes the array: zero yields an empty array, and a negative count
		// makes the allocation throw NegativeArraySizeException.
		__length = in.read_long();
		value = new int[__length];
		in.read_long_array(value, 0, value.length);
		return value;
	}

	public static synchronized TypeCode type()
	{
		if(_tc == null)
		{
		// A sequence bound of 0 means unbounded.
		_tc =	ORB.init().create_alias_tc(id(), "longArray",
						   ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_long)));
		}
		
		return _tc;
	}

	public static void write(OutputStream out, int[] value)
	{
		// The count goes first so read can size its array; for example {7, 9} is written as 2, 7,
		// 9.
		out.write_long(value.length);
		out.write_long_array(value, 0, value.length);
	}
}
