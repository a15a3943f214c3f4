/*
 * Converts an AttributeHandle, declared as an alias of IDL unsigned short and held in a Java
 * short, to and from streams and Any values. The bit pattern is kept, so unsigned 65535 appears in
 * Java as -1. type() builds the alias TypeCode once from the singleton ORB and caches it in _tc.
 */
package renlaLio;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributeHandleHelper {
   private static TypeCode _tc = null;

		private AttributeHandleHelper() {}

		public static void write(OutputStream out, short val) {
				out.write_ushort(val);
		}

		public static short read(InputStream in) {
				return in.read_ushort();
		}

		public static short extract(Any any) {
				return read(any.create_input_stream());
		}

		public static void insert(Any any,short val) {
				OutputStream out = any.create_output_stream();
				any.type(type());
				write(out, val);
				// Fills the Any from the written bytes, tagged with the alias TypeCode.
				any.read_value(out.create_input_stream(), type());
		}

		public static synchronized TypeCode type() {
				if (_tc == null) {
						_tc = ORB.init().create_alias_tc(id(), "AttributeHandle", ORB.init().get_primitive_tc(TCKind.tk_ushort));
				}

				return _tc;
		}

		public static String id() {
				return "IDL:jworbTest3/AttributeHandle:1.0";
		}

}
