/*
 * Mutable box for an int array used as an out or inout argument; reading, writing and the TypeCode
 * all go through longArrayHelper.
 */
package alneVik;

import org.omg.CORBA.TypeCode;

public final class longArrayHolder implements org.omg.CORBA.portable.Streamable
{
	public int[] value;

	public longArrayHolder ()
	{
		this(null);
	}

	public longArrayHolder(int[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = alneVik.longArrayHelper.read(in);
	}

	public TypeCode _type()
	{
		return alneVik.longArrayHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		alneVik.longArrayHelper.write(out, value);
	}
}
