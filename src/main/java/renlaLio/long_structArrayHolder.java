/*
 * Streamable holder for a long_struct[] sequence, so it can travel as an out or inout value; each
 * method delegates to long_structArrayHelper.
 */
package renlaLio;

public final class long_structArrayHolder implements org.omg.CORBA.portable.Streamable {

		public long_struct[] value;
		public long_structArrayHolder() { 

		}

		public long_structArrayHolder(long_struct[] initial) { 
				value = initial;
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				long_structArrayHelper.write(o, value);
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = long_structArrayHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return long_structArrayHelper.type();
		}

}
