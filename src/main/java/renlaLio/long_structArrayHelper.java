/*
 * Converts a long_structArray, an unbounded sequence of long_struct, to and from streams and Any
 * values. write emits the count as a long, then each element through long_structHelper. read takes
 * the count from readLength and decodes that many elements in order. The alias TypeCode wraps a
 * sequence of long_structHelper.type() and is cached after first use.
 */
package renlaLio;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structArrayHelper {
   private static TypeCode _tc = null;

		private long_structArrayHelper() {}

		public static void write(OutputStream out,long_struct []val) {
				out.write_long(val.length);
				// Each element goes out as its own struct, so a null entry in val reaches
				// long_structHelper.write.
				for (int _o_i = 0; _o_i < val.length; ++_o_i) {
						long_structHelper.write(out, val[_o_i]);
				}
		}

		public static long_struct[] read(InputStream in) {
				long_struct[] result = new long_struct[readLength(in)];
				for (int _o_i = 0; _o_i < result.length; ++_o_i) {
						result[_o_i] = long_structHelper.read(in);
				}

				return result;
		}

		/**
		 * Throws MARSHAL on a negative count, or on a count above the byte count the stream
		 * reports as available. For example, 10 with 8 bytes available fails before allocation.
		 * When available() is zero or throws, only the sign is checked.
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

		public static long_struct[] extract(Any any) {
				return read(any.create_input_stream());
		}

		public static void insert(Any any,long_struct []val) {
				OutputStream out = any.create_output_stream();
				any.type(type());
				write(out, val);
				any.read_value(out.create_input_stream(), type());
		}

		public static synchronized TypeCode type() {
				if (_tc == null) {
						// Depends on long_structHelper.type(), which builds and caches the element
						// TypeCode under its own class lock.
						_tc = ORB.init().create_alias_tc(id(), "long_structArray", ORB.init().create_sequence_tc(0, long_structHelper.type()));
				}

				return _tc;
		}

		public static String id() {
				return "IDL:jworbTest3/long_structArray:1.0";
		}

}
