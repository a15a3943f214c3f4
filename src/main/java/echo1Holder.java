/**
 * Holds an echo1 reference in a public field for out or inout passing; streaming and its TypeCode
 * come from echo1Helper.
 */
public final class echo1Holder
	implements org.omg.CORBA.portable.Streamable {

	/** internal echo1 value */
	public echo1 value;

	public echo1Holder() {
		this(null);
	}

	public echo1Holder(echo1 initial) {
		value = initial;
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		echo1Helper.write(out,value);
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = echo1Helper.read(in);
	}
	public org.omg.CORBA.TypeCode _type() {
		return echo1Helper.type();
	}
}
