/*
 * Streamable holder for one long_struct, delegating stream reads and writes and its TypeCode to
 * long_structHelper.
 */
package SelreDex;

public final class long_structHolder implements org.omg.CORBA.portable.Streamable
{
	public long_struct value;

	public long_structHolder ()
	{
		this(null);
	}

	public long_structHolder(long_struct value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// _read replaces value with a newly allocated struct instead of updating the existing one.
		value = long_structHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return long_structHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		long_structHelper.write(out, value);
	}

}
