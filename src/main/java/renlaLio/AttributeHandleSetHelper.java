/*
 * Converts an AttributeHandleSet, an unbounded sequence of unsigned shorts held as short[], to and
 * from streams and Any values. write emits the element count as a long, then the elements. read
 * gets the count from readLength and then fills an array of exactly that size. The TypeCode, an
 * alias of that sequence, is built once and cached.
 */
package renlaLio;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributeHandleSetHelper {
   private static TypeCode _tc = null;

		private AttributeHandleSetHelper() {}

		public static void write(OutputStream out,short []val) {
				out.write_long(val.length);
				out.write_ushort_array(val,0,val.length);

		}

		public static short[] read(InputStream in) {
				short[] result = new short[readLength(in)];
				in.read_ushort_array(result,0, result.length);

				return result;
		}

		/**
		 * Throws MARSHAL on a negative count, or on a count above the byte count the stream
		 * reports as available. For example, 500 with 200 bytes available fails before any array
		 * is allocated. If available() gives zero or throws, only the sign is checked.
		 */
		private static int readLength(InputStream in) {
				int length = in.read_long();
				if (length < 0) {
						throw new MARSHAL("Negative sequence length: " + length);
				}
				int available = 0;
				try {
						available = in.available();
				} catch (java.io.IOException e) {
						available = 0;
				}
				if (available > 0 && length > available) {
						throw new MARSHAL("Sequence length " + length + " exceeds available data " + available);
				}
				return length;
		}

		public static short[] extract(Any any) {
				return read(any.create_input_stream());
		}

		public static void insert(Any any,short []val) {
				OutputStream out = any.create_output_stream();
				any.type(type());
				write(out, val);
				any.read_value(out.create_input_stream(), type());
		}

		public static synchronized TypeCode type() {
				if (_tc == null) {
						_tc = ORB.init().create_alias_tc(id(), "AttributeHandleSet", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ushort)));
				}

				return _tc;
		}

		public static String id() {
				return "IDL:jworbTest3/AttributeHandleSet:1.0";
		}

}
