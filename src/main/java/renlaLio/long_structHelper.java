/*
 * Converts a long_struct to and from streams as a single CORBA long holding number, and builds its
 * struct TypeCode. read always returns a fresh instance. insert writes to a scratch stream and
 * loads the Any from it under type(). long_structArrayHelper reuses write, read and type for each
 * sequence element.
 */
package renlaLio;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class long_structHelper {
   private static TypeCode _tc = null;

		private long_structHelper() {}

		public static void write(OutputStream out,long_struct val) {
				out.write_long(val.number);
		}

		public static long_struct read(InputStream in) {
				long_struct result = new long_struct();
				result.number = in.read_long();

				return result;
		}

		public static long_struct extract(Any any) {
				return read(any.create_input_stream());
		}

		public static void insert(Any any,long_struct val) {
				OutputStream out = any.create_output_stream();
				write(out,val);
				any.read_value(out.create_input_stream(), type());
		}

		/**
		 * One member, number as tk_long, matching the single field write emits; cached in _tc
		 * after the first call.
		 */
		public static synchronized TypeCode type() {
				if (_tc == null) {
						int _memberCount = 1;
						StructMember[] _members = new StructMember[_memberCount];
						_members[0] = new StructMember("number", ORB.init().get_primitive_tc((TCKind.tk_long)), null);

						_tc = ORB.init().create_struct_tc(id(), "long_struct", _members);
				}

				return _tc;
		}

		public static String id() {
				return "IDL:jworbTest3/long_struct:1.0";
		}

}
