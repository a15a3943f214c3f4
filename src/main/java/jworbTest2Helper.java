/*
 * Converts jworbTest2 references to and from CORBA streams and Any values, and narrows generic
 * object references to this interface. read and extract both pass through narrow, and insert goes
 * through write. The interface TypeCode is built once and kept in a static field that insert and
 * type share.
 */
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class jworbTest2Helper
{
	private static TypeCode _tc;
	private jworbTest2Helper()
	{
	}
	public static jworbTest2 extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:jworbTest2:1.0";
	}
	public static void insert(Any any,jworbTest2 test)
	{
		OutputStream out;

		out = any.create_output_stream();
		write(out,test);
		any.read_value(out.create_input_stream(),type());
	}
	public static jworbTest2 narrow(org.omg.CORBA.Object o)
		throws
		BAD_PARAM
	{
		Delegate del;

		if ( o == null )
			return null;
		if ( o instanceof jworbTest2 )
			return (jworbTest2)o;
		// A reference that is not already a jworbTest2 is asked remotely whether it supports this
		// repository id; if it does not, the call fails with BAD_PARAM.
		if ( !o._is_a(id()) )
			throw new BAD_PARAM();

		del = ((ObjectImpl)o)._get_delegate();
		return new _jworbTest2Stub(del);
	}

	public static jworbTest2 read(InputStream in)
	{
		return narrow(in.read_Object());
	}
	/**
	 * Synchronized so that concurrent first calls create only one TypeCode from the default ORB.
	 */
	public synchronized static TypeCode type()
	{
		if ( _tc
== null )
			_tc = ORB.init().create_interface_tc(id(),"jworbTest2");
		return _tc;
	}
	public static void write(OutputStream out,jworbTest2 test)
	{
		out.write_Object(test);
	}
}
