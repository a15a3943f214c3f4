package AnyTest;

/* IDL
	interface aTest {
		any pingString (in any data) raises (IllegalType);
		string pingString2 (in string data);
		any pingInteger (in any data) raises (IllegalType);
		any pingMessage (in any data) raises (IllegalType);
	};
*/

public class _aTestStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements AnyTest.aTest
{

	// Constructor
	public _aTestStub (org.omg.CORBA.portable.Delegate delegate)
	{
		super();
    _set_delegate(delegate);
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"IDL:AnyTest/aTest:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}

	// Methods
	// any pingString (in any data) raises (IllegalType)
	public org.omg.CORBA.Any pingString (org.omg.CORBA.Any data)
		throws AnyTest.IllegalType
	{
		org.omg.CORBA.Request orequest = _request("pingString");
		orequest.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
		orequest.add_in_arg().insert_any(data);
		orequest.exceptions().add(AnyTest.IllegalTypeHelper.type());
		orequest.invoke();
		java.lang.Exception _exception = orequest.env().exception();
        if (_exception instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException exc = (org.omg.CORBA.UnknownUserException)_exception;
			if (exc.except.type().equals(AnyTest.IllegalTypeHelper.type()))
			{
				throw (IllegalType)IllegalTypeHelper.extract(exc.except);
			}
		}
		return orequest.return_value().extract_any();
	}

	// string pingString2 (in string data)
	public java.lang.String pingString2 (java.lang.String data)
	{
		org.omg.CORBA.Request orequest = _request("pingString2");
		orequest.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		orequest.add_in_arg().insert_string(data);
		orequest.invoke();
		return orequest.return_value().extract_string();
	}

	// any pingInteger (in any data) raises (IllegalType)
  public org.omg.CORBA.Any pingInteger (org.omg.CORBA.Any data)
		throws AnyTest.IllegalType
	{
		org.omg.CORBA.Request orequest = _request("pingInteger");
		orequest.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
		orequest.add_in_arg().insert_any(data);
		orequest.exceptions().add(AnyTest.IllegalTypeHelper.type());
		orequest.invoke();
		java.lang.Exception _exception = orequest.env().exception();
		if (_exception instanceof org.omg.CORBA.UnknownUserException)
		{
			org.omg.CORBA.UnknownUserException exc = (org.omg.CORBA.UnknownUserException)_exception;
			if (exc.except.type().equals(AnyTest.IllegalTypeHelper.type()))
			{
				throw (IllegalType)IllegalTypeHelper.extract(exc.except);
			}
		}
		return orequest.return_value().extract_any();
	}

	// any pingMessage (in any data) raises (IllegalType)
	public org.omg.CORBA.Any pingMessage (org.omg.CORBA.Any data)
		throws AnyTest.IllegalType
	{
		org.omg.CORBA.Request orequest = _request("pingMessage");
		orequest.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
		orequest.add_in_arg().insert_any(data);
		orequest.exceptions().add(AnyTest.IllegalTypeHelper.type());
		orequest.invoke();
		java.lang.Exception _exception = orequest.env().exception();
		if (_exception instanceof org.omg.CORBA.UnknownUserException)
		{
			org.omg.CORBA.UnknownUserException exc = (org.omg.CORBA.UnknownUserException)_exception;
			if (exc.except.type().equals(AnyTest.IllegalTypeHelper.type()))
			{
				throw (IllegalType)IllegalTypeHelper.extract(exc.except);
			}
		}
		return orequest.return_value().extract_any();
	}

}  // class
