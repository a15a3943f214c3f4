/*
 * Streamable holder for a short[] AttributeHandleSet, so it can travel as an out or inout value;
 * every method delegates to AttributeHandleSetHelper.
 */
package renlaLio;

public final class AttributeHandleSetHolder implements org.omg.CORBA.portable.Streamable {

		public short[] value;
		public AttributeHandleSetHolder() { 

		}

		public AttributeHandleSetHolder(short[] initial) { 
				value = initial;
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				AttributeHandleSetHelper.write(o, value);
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = AttributeHandleSetHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return AttributeHandleSetHelper.type();
		}

}
