/*
 * Server-side skeleton for echo1 that dispatches incoming requests to the abstract echo and
 * echoInt methods. invoke maps the operation name through the static table to a case. That case
 * declares one typed in argument and lets the ServerRequest decode it. It then calls the subclass
 * method and wraps the return value in a new Any as the reply.
 */
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _echo1ImplBase
	extends DynamicImplementation
	implements echo1
{
	// Constructor
	public _echo1ImplBase()
	{
		super();
	}
	// Type strings for this class and its superclases
	private static final String _type_ids[] =
	{
		"IDL:echo1:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}
	/**
	 * Operation name to case index: echo is 0 and echoInt is 1, matching the labels in invoke.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("echo",new java.lang.Integer(0));
		_methods.put("echoInt",new java.lang.Integer(1));
	}
	// DSI Dispatch call
	public void invoke(ServerRequest r)
	{
		// Dispatch based on the operation's index in _methods
		switch(((java.lang.Integer)_methods.get(r.op_name())).intValue())
		{
			case 0: // echo
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _mess = _orb().create_any();
                _mess.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("mess",_mess,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				java.lang.String ___result = echo(_mess.extract_string());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_string(___result);
				r.result(result);
                break;
            }
			case 1: // echoInt
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _mess = _orb().create_any();
                // IDL short maps to Java short, so the argument is typed tk_short, and the reply
                // uses insert_short, which also sets the Any's TypeCode.
                _mess.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _list.add_value("mess",_mess,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				short ___result = echoInt(_mess.extract_short());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_short(___result);
				r.result(result);
                break;
            }
			default:
			{
				// Thrown for an index with no case above, reporting that the call may have
				// completed.
				throw new BAD_OPERATION(0,CompletionStatus.COMPLETED_MAYBE);
			}
		}
	}
	// Operations
	public abstract java.lang.String echo(java.lang.String mess);
	public abstract short echoInt(short mess);
};
