import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Mutable box for a jworbTest2 reference, used where an operation passes one out or in-out. Its
 * stream and type methods delegate to jworbTest2Helper, and the no-argument constructor starts
 * with null.
 */
public final class jworbTest2Holder
	implements Streamable
{
	public jworbTest2 value;
	public jworbTest2Holder()
	{
		this(null);
	}
	public jworbTest2Holder(jworbTest2 initialValue)
	{
		this.value = initialValue;
	}
	public void _write(OutputStream out)
	{
		jworbTest2Helper.write(out,this.value);
	}
	public void _read(InputStream in)
	{
		this.value = jworbTest2Helper.read(in);
	}
	public TypeCode _type()
	{
		return jworbTest2Helper.type();
	}
}
