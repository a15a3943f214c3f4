/*
 * Converts long_struct to and from CORBA streams and Any values, where it travels as a single
 * long, and builds its struct TypeCode once. insert serializes through write and loads the result
 * into the Any with that TypeCode; extract reads it back through read.
 */
package alneVik;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structHelper
{
	private static TypeCode _tc;

	private long_structHelper()
	{
	}

	public static alneVik.long_struct extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:jworbTest1/long_struct:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, alneVik.long_struct value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static alneVik.long_struct read(InputStream in)
	{
		alneVik.long_struct value = new alneVik.long_struct();

		value.number = in.read_long();
		
		return value;
	}

	public static synchronized TypeCode type()
	{
		// Built on first use and then cached; synchronized keeps concurrent callers to one
		// instance, which long_structArrayHelper reuses as its element type.
		if(_tc == null)
		{
			StructMember[] members = new StructMember[1];
			members[0] = new StructMember("number",
						      ORB.init().get_primitive_tc(TCKind.tk_long),
						      null);
			_tc = ORB.init().create_struct_tc(id(),
							  "long_struct",
							  members);
		}
		
		return _tc;
	}

	public static void write(OutputStream out, alneVik.long_struct value)
	{
		out.write_long(value.number);
	}
}
