/*
 * Mutable box for an ObjectNotKnown so it can be passed as an out or inout argument; each
 * Streamable method delegates to ObjectNotKnownHelper.
 */
package alneVik;

import org.omg.CORBA.TypeCode;

public final class ObjectNotKnownHolder implements org.omg.CORBA.portable.Streamable
{
	public alneVik.ObjectNotKnown value;

	/**
	 * Leaves value null, so set it before calling _write.
	 */
	public ObjectNotKnownHolder ()
	{
		this(null);
	}

	public ObjectNotKnownHolder(alneVik.ObjectNotKnown initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = alneVik.ObjectNotKnownHelper.read(in);
	}

	public TypeCode _type()
	{
		return alneVik.ObjectNotKnownHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		alneVik.ObjectNotKnownHelper.write(out, value);
	}
}
