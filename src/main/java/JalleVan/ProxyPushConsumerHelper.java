/*
 * Marshals JalleVan ProxyPushConsumer references. It covers stream write and read, Any insert and
 * extract with a cached interface TypeCode, and narrow, which wraps a remote reference in a
 * _ProxyPushConsumerStub.
 */
package JalleVan;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ProxyPushConsumerHelper
{
	/**
	 * Holds the cached TypeCode, which the first call to type builds.
	 */
	private static org.omg.CORBA.TypeCode _tc = null;

	private ProxyPushConsumerHelper() {}

	public static void write(OutputStream out, ProxyPushConsumer s)
	{
		out.write_Object(s);
	}

	public static ProxyPushConsumer read(InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static ProxyPushConsumer extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a, ProxyPushConsumer s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		// Reading the written stream back sets the Any's value and its TypeCode together.
		a.read_value(out.create_input_stream(), type());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Because type is synchronized, concurrent first callers create only one TypeCode.
		if (_tc == null)
			_tc = org.omg.CORBA.ORB.init().create_interface_tc(id(),"ProxyPushConsumer");
		return _tc;
	}

	public static String id()
	{
		return "IDL:JalleVan/ProxyPushConsumer:1.0";
	}

	public static ProxyPushConsumer narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM
	{
		// Null gives null, and a local ProxyPushConsumer is cast. A reference failing _is_a for
		// the id raises BAD_PARAM.
		if (obj == null)
			return null;
		else if (obj instanceof ProxyPushConsumer)
			return (ProxyPushConsumer)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			return new _ProxyPushConsumerStub(delegate);
		}
	}

}
