import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Mutable box for a jworbTest3 reference, used where an operation passes one out or in-out. Its
 * stream and type methods delegate to jworbTest3Helper, and the no-argument constructor starts
 * with null.
 */
public final class jworbTest3Holder
	implements Streamable
{
	public jworbTest3 value;
	public jworbTest3Holder()
	{
		this(null);
	}
	public jworbTest3Holder(jworbTest3 initialValue)
	{
		this.value = initialValue;
	}
	public void _write(OutputStream out)
	{
		jworbTest3Helper.write(out,this.value);
	}
	public void _read(InputStream in)
	{
		this.value = jworbTest3Helper.read(in);
	}
	public TypeCode _type()
	{
		return jworbTest3Helper.type();
	}
}
