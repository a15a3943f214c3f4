/*
 * Streamable holder for a _Boolean, so it can travel as an out or inout value; each method
 * delegates to _BooleanHelper.
 */
package renlaLio;

public final class _BooleanHolder implements org.omg.CORBA.portable.Streamable {

		public _Boolean value;
		public _BooleanHolder () { 

		}

		public _BooleanHolder (_Boolean initial) { 
				value = initial;
		}

		public void _write(org.omg.CORBA.portable.OutputStream o) { 
				_BooleanHelper.write(o,value);
		}

		public void _read(org.omg.CORBA.portable.InputStream i) { 
				value = _BooleanHelper.read(i);
		}

		public org.omg.CORBA.TypeCode _type() { 
				return _BooleanHelper.type();
		}

}
