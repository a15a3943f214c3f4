package AnyTest;

/* IDL
	interface aTest {
		any pingString (in any data) raises (IllegalType);
		string pingString2 (in string data);
		any pingInteger (in any data) raises (IllegalType);
		any pingMessage (in any data) raises (IllegalType);
	};
*/
abstract public class _aTestImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements AnyTest.aTest
{

	//Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"IDL:AnyTest/aTest:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}

	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("pingString", new java.lang.Integer(0));
		_methods.put("pingString2", new java.lang.Integer(1));
		_methods.put("pingInteger", new java.lang.Integer(2));
		_methods.put("pingMessage", new java.lang.Integer(3));
	}

	// DSI Dispatch call
	public void invoke (org.omg.CORBA.ServerRequest orequest)
	{
		switch (((java.lang.Integer) _methods.get(orequest.op_name())).intValue())
		{
				// any pingString (in any data) raises (IllegalType);
			case 0:
					{	 // invoke pingString
						// Retrieve the parameters
						org.omg.CORBA.NVList _params = _orb().create_list(0);
						org.omg.CORBA.Any _data = _orb().create_any();
						_data.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
						_params.add_value("data", _data, org.omg.CORBA.ARG_IN.value);
						orequest.params(_params);

						// Invoke the implementation
						AnyTest.IllegalType _exception;
						org.omg.CORBA.Any _result;
						try
						{
							_result = (org.omg.CORBA.Any)pingString(((org.omg.CORBA.Any)_data.extract_any()));
						}
						catch (AnyTest.IllegalType userEx)
						{
							_exception = userEx;
							org.omg.CORBA.Any _except = _orb().create_any();
							IllegalTypeHelper.insert(_except, _exception);
							orequest.except(_except);
							return;
						}

						// Return the result as any
						org.omg.CORBA.Any _rany = _orb().create_any();
						_rany.insert_any(_result);
						orequest.result(_rany);
					}
					break;
				// string pingString2 (in string data);
				case 1:
					{	 // invoke pingString2
						// Retrieve the parameters
						org.omg.CORBA.NVList _params = _orb().create_list(0);
						org.omg.CORBA.Any _data = _orb().create_any();
						_data.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
						_params.add_value("data", _data, org.omg.CORBA.ARG_IN.value);
						orequest.params(_params);

						// Invoke the implementation
						String _result;
						_result = pingString2(_data.extract_string());

						// Return the result as any
						org.omg.CORBA.Any _rany = _orb().create_any();
						_rany.insert_string(_result);
						orequest.result(_rany);
					}
					break;
				case 2:
					{	 // invoke pingInteger
						// Retrieve the parameters
						org.omg.CORBA.NVList _params = _orb().create_list(0);
						org.omg.CORBA.Any _data = _orb().create_any();
						_data.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
						_params.add_value("data", _data, org.omg.CORBA.ARG_IN.value);
						orequest.params(_params);

						// Invoke the implementation
						AnyTest.IllegalType _exception;
						org.omg.CORBA.Any _result;
						try
						{
							_result = (org.omg.CORBA.Any)pingInteger(((org.omg.CORBA.Any)_data.extract_any()));
						}
						catch (AnyTest.IllegalType userEx)
						{
							_exception = userEx;
							org.omg.CORBA.Any _except = _orb().create_any();
							IllegalTypeHelper.insert(_except, _exception);
							orequest.except(_except);
							return;
						}

						// Return the result as any
						org.omg.CORBA.Any _rany = _orb().create_any();
						_rany.insert_any(_result);
						orequest.result(_rany);
					}
					break;
				case 3:
					{	 // invoke pingMessage
						// Retrieve the parameters
						org.omg.CORBA.NVList _params = _orb().create_list(0);
						org.omg.CORBA.Any _data = _orb().create_any();
						_data.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
						_params.add_value("data", _data, org.omg.CORBA.ARG_IN.value);
						orequest.params(_params);

						// Invoke the implementation
						AnyTest.IllegalType _exception;
						org.omg.CORBA.Any _result;
						try
						{
							_result = (org.omg.CORBA.Any)pingMessage(((org.omg.CORBA.Any)_data.extract_any()));
						}
						catch (AnyTest.IllegalType userEx)
						{
							_exception = userEx;
							org.omg.CORBA.Any _except = _orb().create_any();
							IllegalTypeHelper.insert(_except, _exception);
							orequest.except(_except);
							return;
						}

						// Return the result as any
						org.omg.CORBA.Any _rany = _orb().create_any();
						_rany.insert_any(_result);
						orequest.result(_rany);
					}
					break;
				default:
					throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			} // end switch
		} // invoke
	}  // class
