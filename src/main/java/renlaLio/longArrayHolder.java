/*
 * Streamable holder for an int[] longArray, so it can travel as an out or inout value; each method
 * delegates to longArrayHelper.
 */
package renlaLio;

public final class longArrayHolder implements org.omg.CORBA.portable.Streamable {

		public int[] value;
		public longArrayHolder() { 

		}

		public longArrayHolder(int[] initial) { 
				value = initial;
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				longArrayHelper.write(o, value);
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = longArrayHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return longArrayHelper.type();
		}

}
