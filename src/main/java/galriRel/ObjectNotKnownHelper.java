/*
 * Converts the ObjectNotKnown exception to and from CORBA streams and Any values, and builds its
 * exception TypeCode. write emits the repository id from id(), then serial as an unsigned long,
 * then reason. read consumes those three fields in the same order, so the two methods must change
 * together. insert and extract work only through write and read, and type() caches its result in
 * _tc for later calls.
 */
package galriRel;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ObjectNotKnownHelper {
   /**
    * Built by the first call to type() under the class lock, then reused.
    */
   private static TypeCode _tc = null;

		private ObjectNotKnownHelper() {}

		public static ObjectNotKnown extract(Any any) {
				return read(any.create_input_stream());
		}

		public static String id() {
				return "IDL:jworbTest2/ObjectNotKnown:1.0";
		}

		public static void insert(Any any,ObjectNotKnown val) {
				OutputStream out = any.create_output_stream();
				write(out, val);
				// Loads the Any from the bytes just written, tagged with the exception TypeCode.
				any.read_value(out.create_input_stream(), type());
		}

		public static ObjectNotKnown read(InputStream in) {
				// The leading string read below is the repository id put there by write; its value
				// is discarded, not checked.
				ObjectNotKnown result = new ObjectNotKnown();
				// Reading User exception
				in.read_string();
				result.serial = in.read_ulong();
				result.reason = in.read_string();

				return result;
		}

		/**
		 * Member order must match write and read: serial first, then reason.
		 */
		public static synchronized TypeCode type() {
				if (_tc == null) {
						int _memberCount = 2;
						StructMember[] _members = new StructMember[_memberCount];
						_members[0] = new StructMember("serial", ORB.init().get_primitive_tc((TCKind.tk_ulong)), null); 

						_members[1] = new StructMember("reason", ORB.init().get_primitive_tc((TCKind.tk_string)), null); 

						_tc = ORB.init().create_exception_tc(id(), "ObjectNotKnown", _members);
				}

				return _tc;
		}

		public static void write(OutputStream out, ObjectNotKnown val) {
				out.write_string(id());
				out.write_ulong(val.serial);
				out.write_string(val.reason);

		}

}
