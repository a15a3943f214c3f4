/*
 * Marshals an array of long_struct as a counted CORBA sequence, delegating each element to
 * long_structHelper and wrapping the sequence TypeCode in an alias named long_structArray.
 */
package alneVik;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structArrayHelper
{
	private static TypeCode _tc;

	private long_structArrayHelper()
	{
	}

	public static long_struct[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:jworbTest1/long_structArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, long_struct[] value)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static long_struct[] read(InputStream in)
	{
		long_struct[] value;
		int __length = (int) 0;
		// The leading count sizes the array, and a negative count throws
		// NegativeArraySizeException.
		__length = in.read_long();
		value = new long_struct[__length];

		for(int __index = 0;__index < value.length;__index++)
		{
			// Elements are read in index order, matching the order in which write emits them.
			value[__index] = alneVik.long_structHelper.read(in);
		}
		
		return value;
	}

	public static synchronized TypeCode type()
	{
		if(_tc == null)
		{
		_tc =	ORB.init().create_alias_tc(id(), "long_structArray",
						   ORB.init().create_sequence_tc(0, long_structHelper.type()));
		}
		
		return _tc;
	}

	public static void write(OutputStream out, long_struct[] value)
	{
		// For example, two structs holding 4 and 5 go out as 2, 4, 5; a null element makes
		// long_structHelper.write throw NullPointerException.
		out.write_long(value.length);

		for(int __index = 0;__index < value.length;__index++)
		{
			long_structHelper.write(out, value[__index]);
		}
		
	}
}
