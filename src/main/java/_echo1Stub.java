/*
 * Client proxy for echo1. Each method creates a dynamic request named after the operation on the
 * delegate set in the constructor. It declares the expected return type, adds its argument as an
 * in value, invokes the request and extracts the typed reply.
 */
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _echo1Stub
	extends ObjectImpl 
	implements echo1
{
	public _echo1Stub(Delegate d)
	{
		super();
		_set_delegate(d);
	}
	private static final String _type_ids[] =
	{
		"IDL:echo1:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}
	// Operations
	public java.lang.String echo(java.lang.String mess)
	{
		org.omg.CORBA.Request r = _request("echo");
		// Declaring the return type before invoke lets the reply be decoded, so return_value can
		// be read as a string.
		r.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		{
			org.omg.CORBA.Any _mess = r.add_in_arg();
			_mess.insert_string(mess);
		}
		r.invoke();
		java.lang.String ___result = r.return_value().extract_string();
		return ___result;
	}
	public short echoInt(short mess)
	{
		org.omg.CORBA.Request r = _request("echoInt");
		r.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
		{
			org.omg.CORBA.Any _mess = r.add_in_arg();
			_mess.insert_short(mess);
		}
		r.invoke();
		short ___result = r.return_value().extract_short();
		return ___result;
	}
};
