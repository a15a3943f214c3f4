/*
 * Client proxy for callback: push builds a dynamic request on the delegate set at construction,
 * adds the string as an in argument and invokes it synchronously.
 */
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _callbackStub
	extends ObjectImpl 
	implements callback
{
	public _callbackStub(Delegate d)
	{
		super();
		_set_delegate(d);
	}
	private static final String _type_ids[] =
	{
		"IDL:callback:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}
	// Operations
	public void push(String mess)
	{
		org.omg.CORBA.Request r = _request("push");
		{
			org.omg.CORBA.Any _mess = r.add_in_arg();
			_mess.insert_string(mess);
		}
		r.invoke();
	}
};
