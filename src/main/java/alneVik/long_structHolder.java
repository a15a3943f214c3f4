/*
 * Mutable box for a long_struct used as an out or inout argument; each Streamable method delegates
 * to long_structHelper.
 */
package alneVik;

import org.omg.CORBA.TypeCode;

public final class long_structHolder implements org.omg.CORBA.portable.Streamable
{
	public alneVik.long_struct value;

	/**
	 * Leaves value null, so set it before calling _write.
	 */
	public long_structHolder ()
	{
		this(null);
	}

	public long_structHolder(alneVik.long_struct initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = alneVik.long_structHelper.read(in);
	}

	public TypeCode _type()
	{
		return alneVik.long_structHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		alneVik.long_structHelper.write(out, value);
	}
}
