/*
 * Client-side proxy for jworbTest1 that runs every operation through the dynamic invocation
 * interface. Each echo method creates a Request named after the operation, declares the result
 * TypeCode, places its argument in an in-argument Any, invokes, and extracts the typed reply.
 * Together they cover each primitive kind, a string, a long sequence, a struct and a struct
 * sequence, while ping sends nothing and getException exercises the user-exception path.
 */
import alneVik.ObjectNotKnown;
import alneVik.ObjectNotKnownHelper;
import alneVik.longArrayHelper;
import alneVik.long_struct;
import alneVik.long_structArrayHelper;
import alneVik.long_structHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _jworbTest1Stub
    extends ObjectImpl
    implements jworbTest1
{
    public _jworbTest1Stub(Delegate del)
    {
	_set_delegate(del);
    }

    private static final String[] _type_ids = {
    "IDL:jworbTest1:1.0"
    };

    public String[] _ids()
    { return (String[]) _type_ids.clone(); }

    public void ping()
    {
	// No return type or arguments are set, so the call only checks that the server answers. invoke
	// blocks until the reply arrives.
	org.omg.CORBA.Request $req = _request("ping");
	$req.invoke();
    }

    public char echoChar(char val)
    {
	org.omg.CORBA.Request $req = _request("echoChar");
	// ORB.init() with no arguments gives the singleton ORB, which is enough to build a primitive
	// TypeCode. The declared type must match the extract call below, or extraction throws
	// BAD_OPERATION.
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_char));
	Any arg1 = $req.add_in_arg();
	arg1.insert_char(val);
	$req.invoke();
	return $req.return_value().extract_char();
    }

    public byte echoOctet(byte val)
    {
	org.omg.CORBA.Request $req = _request("echoOctet");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_octet));
	Any arg1 = $req.add_in_arg();
	arg1.insert_octet(val);
	$req.invoke();
	return $req.return_value().extract_octet();
    }

    public boolean echoBoolean(boolean val)
    {
	org.omg.CORBA.Request $req = _request("echoBoolean");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
	Any arg1 = $req.add_in_arg();
	arg1.insert_boolean(val);
	$req.invoke();
	return $req.return_value().extract_boolean();
    }

    public short echoShort(short val)
    {
	org.omg.CORBA.Request $req = _request("echoShort");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_short));
	Any arg1 = $req.add_in_arg();
	arg1.insert_short(val);
	$req.invoke();
	return $req.return_value().extract_short();
    }

    public int echoLong(int val)
    {
	org.omg.CORBA.Request $req = _request("echoLong");
	// IDL long is 32 bits, so it travels as a Java int through insert_long and extract_long.
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_long));
	Any arg1 = $req.add_in_arg();
	arg1.insert_long(val);
	$req.invoke();
	return $req.return_value().extract_long();
    }

    public float echoFloat(float val)
    {
	org.omg.CORBA.Request $req = _request("echoFloat");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_float));
	Any arg1 = $req.add_in_arg();
	arg1.insert_float(val);
	$req.invoke();
	return $req.return_value().extract_float();
    }

    public double echoDouble(double val)
    {
	org.omg.CORBA.Request $req = _request("echoDouble");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_double));
	Any arg1 = $req.add_in_arg();
	arg1.insert_double(val);
	$req.invoke();
	return $req.return_value().extract_double();
    }

    public String echoString(String val)
    {
	org.omg.CORBA.Request $req = _request("echoString");
	$req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_string));
	Any arg1 = $req.add_in_arg();
	arg1.insert_string(val);
	$req.invoke();
	return $req.return_value().extract_string();
    }

    public int[] echoLongArray(int[] val)
    {
	org.omg.CORBA.Request $req = _request("echoLongArray");
	// Sequences and structs have no primitive TypeCode, so the generated helpers supply both the
	// TypeCode and the marshalling into and out of the Any.
	$req.set_return_type(longArrayHelper.type());
	Any arg1 = $req.add_in_arg();
	longArrayHelper.insert(arg1, val);
	$req.invoke();
	return longArrayHelper.extract($req.return_value());
    }

    public long_struct echoLong_struct(long_struct val)
    {
	org.omg.CORBA.Request $req = _request("echoLong_struct");
	$req.set_return_type(long_structHelper.type());
	Any arg1 = $req.add_in_arg();
	long_structHelper.insert(arg1, val);
	$req.invoke();
	return long_structHelper.extract($req.return_value());
    }

    public long_struct[] echoLong_structArray(long_struct[] val)
    {
	org.omg.CORBA.Request $req = _request("echoLong_structArray");
	$req.set_return_type(long_structArrayHelper.type());
	Any arg1 = $req.add_in_arg();
	long_structArrayHelper.insert(arg1, val);
	$req.invoke();
	return long_structArrayHelper.extract($req.return_value());
    }

    public void getException() throws ObjectNotKnown
    {
	org.omg.CORBA.Request $req = _request("getException");
	// Registering ObjectNotKnown's TypeCode lets the reply's user exception be decoded. It arrives
	// in env() as an UnknownUserException wrapping an Any and is rethrown only when that Any's
	// type matches; otherwise the call returns normally.
	$req.exceptions().add(ObjectNotKnownHelper.type());
	$req.invoke();

	Exception e = $req.env().exception();
	if (e instanceof UnknownUserException) {
	    UnknownUserException ex = (UnknownUserException)e;
	    if (ex.except.type().equals(ObjectNotKnownHelper.type()))
	        throw ObjectNotKnownHelper.extract(ex.except);
	}
    }

} // class _jworbTest1Stub
