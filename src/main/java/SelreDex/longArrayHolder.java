/*
 * Streamable holder for an int array, delegating reading, writing and type lookup to
 * longArrayHelper.
 */
package SelreDex;

public final class longArrayHolder implements org.omg.CORBA.portable.Streamable
{
	public int[] value;

	public longArrayHolder ()
	{
		// value starts null; it must be set before _write, which reads its length.
		this(null);
	}

	public longArrayHolder(int[] value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = longArrayHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return longArrayHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		longArrayHelper.write(out, value);
	}

}
