/*
 * Mutable box for a jworbTest1 reference, used where an operation passes one out or in-out. Its
 * stream and type methods delegate to jworbTest1Helper, and the no-argument constructor starts
 * with null.
 */
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class jworbTest1Holder
	implements Streamable
{
	public jworbTest1 value;
	public jworbTest1Holder()
	{
		this(null);
	}
	public jworbTest1Holder(jworbTest1 initialValue)
	{
		this.value = initialValue;
	}
	public void _read(InputStream in)
	{
		this.value = jworbTest1Helper.read(in);
	}
	public TypeCode _type()
	{
		return jworbTest1Helper.type();
	}
	public void _write(OutputStream out)
	{
		jworbTest1Helper.write(out,this.value);
	}
}
