/*
 * Server-side skeleton for jworbTest3 on the dynamic skeleton interface. The static _methods table
 * maps each operation name to an index, and invoke switches on that index. Each case builds an
 * NVList describing the incoming arguments and hands it to r.params so that the Anys are filled.
 * It then unwraps them into Java values, calls the abstract operation a subclass supplies, and
 * wraps the return value in a result Any. getException reports its user exception through r.except
 * instead of a result, and subscribeObjectClassAttributes is the only operation with several
 * arguments.
 */
import java.util.Dictionary;
import java.util.Hashtable;

import renlaLio.ObjectNotKnown;
import renlaLio.long_struct;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _jworbTest3ImplBase
	extends DynamicImplementation
	implements jworbTest3
{
	// Constructor
	public _jworbTest3ImplBase()
	{
		super();
	}
	// Type strings for this class and its superclases
	private static final String _type_ids[] =
	{
		"IDL:jworbTest3:1.0"
	};

	public String[] _ids()
	{
		return (String[]) _type_ids.clone();
	}
	/**
	 * The table is filled once when the class loads and only read afterwards, so concurrent invoke
	 * calls share it.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		// These numbers must match the case labels in invoke. Adding an operation needs both an
		// entry here and a case, or the name reaches the wrong branch or none.
		_methods.put("ping",new java.lang.Integer(0));
		_methods.put("echoChar",new java.lang.Integer(1));
		_methods.put("echoOctet",new java.lang.Integer(2));
		_methods.put("echoBoolean",new java.lang.Integer(3));
		_methods.put("echoShort",new java.lang.Integer(4));
		_methods.put("echoLong",new java.lang.Integer(5));
		_methods.put("echoFloat",new java.lang.Integer(6));
		_methods.put("echoDouble",new java.lang.Integer(7));
		_methods.put("echoString",new java.lang.Integer(8));
		_methods.put("echoLongArray",new java.lang.Integer(9));
		_methods.put("echoLong_struct",new java.lang.Integer(10));
		_methods.put("echoLong_structArray",new java.lang.Integer(11));
		_methods.put("getException",new java.lang.Integer(12));
		_methods.put("subscribeObjectClassAttributes",new java.lang.Integer(13));
	}
	// DSI Dispatch call
	public void invoke(ServerRequest r)
	{
		// Dispatch based on the operation's index in _methods
		switch(((java.lang.Integer)_methods.get(r.op_name())).intValue())
		{
			case 0: // ping
			{
				// ping has no arguments, yet r.params is still called with an empty list before
				// the result, as the dynamic skeleton requires.
				r.params(_orb().create_list(0));
				ping();
				org.omg.CORBA.Any result = _orb().create_any();
				// A void result Any holds no value, so its type is set by hand to tk_void.
				result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
				r.result(result);
				break;
			}
			case 1: // echoChar
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                // The Any gets its TypeCode before r.params so that a char is read into it. ARG_IN
                // marks it as input only, so nothing is sent back in it.
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_char));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				char ___result = echoChar(_val.extract_char());
				org.omg.CORBA.Any result = _orb().create_any();
				// insert_char both stores the value and sets the Any's type, so non-void results
				// need no explicit type call.
				result.insert_char(___result);
				r.result(result);
				break;
            }
			case 2: // echoOctet
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				// IDL octet is an unsigned 8-bit value but Java byte is signed, so 200 arrives as
				// -56; the bits pass through unchanged.
				byte ___result = echoOctet(_val.extract_octet());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_octet(___result);
				r.result(result);
				break;
            }
			case 3: // echoBoolean
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				boolean ___result = echoBoolean(_val.extract_boolean());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_boolean(___result);
				r.result(result);
				break;
            }
			case 4: // echoShort
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				short ___result = echoShort(_val.extract_short());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_short(___result);
				r.result(result);
				break;
            }
			case 5: // echoLong
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				// IDL long is 32 bits and maps to Java int, so extract_long and insert_long carry
				// an int here.
				int ___result = echoLong(_val.extract_long());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_long(___result);
				r.result(result);
				break;
            }
			case 6: // echoFloat
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				float ___result = echoFloat(_val.extract_float());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_float(___result);
				r.result(result);
				break;
            }
			case 7: // echoDouble
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				double ___result = echoDouble(_val.extract_double());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_double(___result);
				r.result(result);
				break;
            }
			case 8: // echoString
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				java.lang.String ___result = echoString(_val.extract_string());
				org.omg.CORBA.Any result = _orb().create_any();
				result.insert_string(___result);
				r.result(result);
				break;
            }
			case 9: // echoLongArray
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
				_val = _orb().create_any();
                // Sequences and structs have no primitive TypeCode, so their helpers supply the
                // type used for unmarshalling and convert the filled Any into an int array.
                _val.type(renlaLio.longArrayHelper.type());
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				int ___result[] = echoLongArray(renlaLio.longArrayHelper.extract(_val));
				org.omg.CORBA.Any result = _orb().create_any();
				renlaLio.longArrayHelper.insert(result,___result);
				r.result(result);
				break;
            }
			case 10: // echoLong_struct
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(renlaLio.long_structHelper.type());
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				// The struct helper pairs extract and insert, so the value returned by
				// echoLong_struct is encoded with the same TypeCode the argument was read with.
				renlaLio.long_struct ___result = echoLong_struct(renlaLio.long_structHelper.extract(_val));
				org.omg.CORBA.Any result = _orb().create_any();
				renlaLio.long_structHelper.insert(result,___result);
				r.result(result);
				break;
            }
			case 11: // echoLong_structArray
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _val;
                _val = _orb().create_any();
                _val.type(renlaLio.long_structArrayHelper.type());
                _list.add_value("val",_val,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				// The whole sequence is unmarshalled into an array before the call. Its length
				// comes from the request, not from any bound set in this class.
				renlaLio.long_struct ___result[] = echoLong_structArray(renlaLio.long_structArrayHelper.extract(_val));
				org.omg.CORBA.Any result = _orb().create_any();
				renlaLio.long_structArrayHelper.insert(result,___result);
				r.result(result);
				break;
            }
			case 12: // getException
            {
				r.params(_orb().create_list(0));
				try
				{
					// When getException returns normally, execution continues to an empty void
					// result. A thrown ObjectNotKnown takes the catch path instead.
					getException();
				}
				catch(renlaLio.ObjectNotKnown e)
				{
					org.omg.CORBA.Any ___result = _orb().create_any();
					renlaLio.ObjectNotKnownHelper.insert(___result,e);
					// A request takes only one of r.except and r.result, hence the return right
					// after the exception is set.
					r.except(___result);
					return;
				}
				org.omg.CORBA.Any result = _orb().create_any();
				result.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
				r.result(result);
				break;
            }
			case 13: // subscribeObjectClassAttributes
            {
				org.omg.CORBA.NVList _list = _orb().create_list(0);
                org.omg.CORBA.Any _classHandle = _orb().create_any();
                _classHandle.type(renlaLio.ObjectClassHandleHelper.type());
                // Arguments are added in the order of the operation's signature, since r.params
                // fills them by position: classHandle, then attributeHandles, then active.
                _list.add_value("classHandle",_classHandle,org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _attributeHandles = _orb().create_any();
                _attributeHandles.type(renlaLio.AttributeHandleSetHelper.type());
                _list.add_value("attributeHandles",_attributeHandles,org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _active = _orb().create_any();
                _active.type(renlaLio._BooleanHelper.type());
                _list.add_value("active",_active,org.omg.CORBA.ARG_IN.value);
				r.params(_list);
				// The helpers turn the three filled Anys into the short, short array and _Boolean
				// that the abstract method takes.
				subscribeObjectClassAttributes(renlaLio.ObjectClassHandleHelper.extract(_classHandle),
					renlaLio.AttributeHandleSetHelper.extract(_attributeHandles),
					renlaLio._BooleanHelper.extract(_active));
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
	public abstract void ping();
	public abstract char echoChar(char val);
	public abstract byte echoOctet(byte val);
	public abstract boolean echoBoolean(boolean val);
	public abstract short echoShort(short val);
	public abstract int echoLong(int val);
	public abstract float echoFloat(float val);
	public abstract double echoDouble(double val);
	public abstract java.lang.String echoString(java.lang.String val);
	public abstract int[] echoLongArray(int[] val);
	public abstract long_struct echoLong_struct(long_struct val);
	public abstract long_struct[] echoLong_structArray(long_struct[] val);
	public abstract void getException()
		throws ObjectNotKnown;
	public abstract void subscribeObjectClassAttributes(short classHandle, short[] attributeHandles, renlaLio._Boolean active);
};
