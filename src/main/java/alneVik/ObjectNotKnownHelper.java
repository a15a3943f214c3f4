/*
 * Converts ObjectNotKnown to and from CORBA streams and Any values, and builds its exception
 * TypeCode once. write puts the repository id, the serial and the reason on the stream in that
 * order, and read consumes the same three items, so the two must stay in step. insert and extract
 * go through write and read.
 */
package alneVik;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ObjectNotKnownHelper
{
	private static TypeCode _tc;

	private ObjectNotKnownHelper()
	{
	}

	public static alneVik.ObjectNotKnown extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:jworbTest1/ObjectNotKnown:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, alneVik.ObjectNotKnown value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static alneVik.ObjectNotKnown read(InputStream in)
	{
		alneVik.ObjectNotKnown value = new alneVik.ObjectNotKnown();

		// Discards the id that write puts first; without this read, serial and reason would be
		// taken from the wrong place in the stream.
		in.read_string(); // skip exception id
		value.serial = in.read_ulong();
		value.reason = in.read_string();
		
		return value;
	}

	public static synchronized TypeCode type()
	{
		// Built on first use and then cached; synchronized keeps concurrent callers to one
		// instance.
		if(_tc == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("serial",
						      ORB.init().get_primitive_tc(TCKind.tk_ulong),
						      null);
			members[1] = new StructMember("reason",
						      ORB.init().get_primitive_tc(TCKind.tk_string),
						      null);
			_tc = ORB.init().create_exception_tc(id(),
							     "ObjectNotKnown",
							     members);
		}
		
		return _tc;
	}

	public static void write(OutputStream out, alneVik.ObjectNotKnown value)
	{
		out.write_string(id()); // write exception id
		out.write_ulong(value.serial);
		out.write_string(value.reason);
	}
}
