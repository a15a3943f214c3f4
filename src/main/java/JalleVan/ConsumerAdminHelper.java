/*
 * Converts ConsumerAdmin references to and from CORBA streams and Any values, with a lazily cached
 * interface TypeCode. read takes an object reference off the stream and passes it through narrow,
 * which yields null, the object itself, a new _ConsumerAdminStub built on the reference's
 * delegate, or a BAD_PARAM error.
 */
package JalleVan;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ConsumerAdminHelper
{
	private static org.omg.CORBA.TypeCode _tc = null;

	private ConsumerAdminHelper() {}

	public static void write(OutputStream out, ConsumerAdmin s)
	{
		out.write_Object(s);
	}

	public static ConsumerAdmin read(InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static ConsumerAdmin extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, ConsumerAdmin s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
			_tc = org.omg.CORBA.ORB.init().create_interface_tc(id(),"ConsumerAdmin");
		return _tc;
	}

	public static String id()
	{
		return "IDL:JalleVan/ConsumerAdmin:1.0";
	}

	public static ConsumerAdmin narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM
	{
		if (obj == null)
			return null;
		else if (obj instanceof ConsumerAdmin)
			return (ConsumerAdmin)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			return new _ConsumerAdminStub(delegate);
		}
	}

}
