/**
 * Streamable wrapper that lets a callback reference be passed as an out or inout argument;
 * reading, writing and type all delegate to callbackHelper.
 */
public final class callbackHolder
	implements org.omg.CORBA.portable.Streamable {

	/** internal callback value */
	public callback value;

	public callbackHolder() {
		this(null);
	}

	public callbackHolder(callback initial) {
		value = initial;
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		callbackHelper.write(out,value);
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = callbackHelper.read(in);
	}
	public org.omg.CORBA.TypeCode _type() {
		return callbackHelper.type();
	}
}
