/*
 * Streamable holder wrapping a long_struct array, with reading, writing and TypeCode all delegated
 * to long_structArrayHelper.
 */
package SelreDex;

public final class long_structArrayHolder implements org.omg.CORBA.portable.Streamable
{
	public long_struct[] value;

	public long_structArrayHolder ()
	{
		// Leaves value null until set or read; _write needs it non-null.
		this(null);
	}

	public long_structArrayHolder(long_struct[] value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = long_structArrayHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return long_structArrayHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		long_structArrayHelper.write(out, value);
	}

}
