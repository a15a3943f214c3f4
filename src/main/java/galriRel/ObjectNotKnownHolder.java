/*
 * Streamable holder for an ObjectNotKnown, so it can travel as an out or inout value; _read,
 * _write and _type all delegate to ObjectNotKnownHelper.
 */
package galriRel;

public final class ObjectNotKnownHolder implements org.omg.CORBA.portable.Streamable {

		public ObjectNotKnown value;
		public ObjectNotKnownHolder() { 

		}

		public ObjectNotKnownHolder(ObjectNotKnown initial) { 
				value = initial;
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = ObjectNotKnownHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return ObjectNotKnownHelper.type();
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				ObjectNotKnownHelper.write(o, value);
		}

}
