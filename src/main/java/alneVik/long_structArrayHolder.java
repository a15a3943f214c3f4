/*
 * Mutable box for a long_struct array used as an out or inout argument; each Streamable method
 * delegates to long_structArrayHelper.
 */
package alneVik;

import org.omg.CORBA.TypeCode;

public final class long_structArrayHolder implements org.omg.CORBA.portable.Streamable
{
	public long_struct[] value;

	/**
	 * Leaves value null, so set it before calling _write.
	 */
	public long_structArrayHolder ()
	{
		this(null);
	}

	public long_structArrayHolder(long_struct[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = alneVik.long_structArrayHelper.read(in);
	}

	public TypeCode _type()
	{
		return alneVik.long_structArrayHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		alneVik.long_structArrayHelper.write(out, value);
	}
}
