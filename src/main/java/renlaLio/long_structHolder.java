/*
 * Streamable holder for a long_struct, so it can travel as an out or inout value; each method
 * delegates to long_structHelper.
 */
package renlaLio;

public final class long_structHolder implements org.omg.CORBA.portable.Streamable {

		public long_struct value;
		public long_structHolder() { 

		}

		public long_structHolder(long_struct initial) { 
				value = initial;
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				long_structHelper.write(o,value);
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = long_structHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return long_structHelper.type();
		}

}
