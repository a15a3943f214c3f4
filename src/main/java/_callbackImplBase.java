/*
 * Server-side skeleton for the callback interface. The ORB hands each incoming request to invoke,
 * which looks the operation name up in a static table, decodes the single string argument, calls
 * the subclass's push and replies with a void result.
 */
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _callbackImplBase
	extends DynamicImplementation
	implements callback
{
	// Constructor
	public _callbackImplBase()
	{
		super();
	}
	// Type strings for this class and its superclases
	private static final String _type_ids[] =
	{
		"IDL:callback:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}
	/**
	 * Maps operation names to the case numbers in invoke and is filled once by the static block,
	 * so these numbers and the case labels must stay in step.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("push",new java.lang.Integer(0));
	}
	// DSI Dispatch call
	public void invoke(ServerRequest r)
	{
		// Dispatch based on the operation's index in _methods
		switch(((java.lang.Integer)_methods.get(r.op_name())).intValue())
		{
			case 0: // push
            {
				// The Any gets its string TypeCode before params is called, because params decodes
				// the incoming arguments into the list's pre-typed values; extract_string only
				// works after that.
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _mess = _orb().create_any();
                _mess.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("mess",_mess,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				push(_mess.extract_string());
				// push returns nothing, so the reply carries an Any typed as void.
				org.omg.CORBA.Any result = _orb().create_any();
				result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
				r.result(result);
                break;
            }
			default:
			{
				throw new BAD_OPERATION(0,CompletionStatus.COMPLETED_MAYBE);
			}
		}
	}
	// Operations
	public abstract void push(String mess);
};
