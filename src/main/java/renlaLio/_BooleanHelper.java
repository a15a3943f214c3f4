/*
 * Converts the _Boolean enum to and from streams as its ordinal in a CORBA long. It builds an enum
 * TypeCode named Boolean whose member names follow the ordinal order. read returns the shared
 * constant through from_int, so an ordinal on the wire outside 0 and 1 throws BAD_PARAM. insert
 * writes to a scratch stream and loads the Any from it under type().
 */
package renlaLio;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _BooleanHelper {
   private static TypeCode _tc = null;
		private static final int _memberCount = 2;
		private _BooleanHelper () {}
		public static void write(OutputStream out, _Boolean val) {
                out.write_long (val.value ());
		}

		public static _Boolean read(InputStream in) {
				return _Boolean.from_int (in.read_long ());
		}
		public static _Boolean extract(Any any) {
				return read(any.create_input_stream());
		}
		public static void insert(Any any,_Boolean val) {
				OutputStream out = any.create_output_stream();
				write(out,val);
				any.read_value(out.create_input_stream(), type());
		}

		/**
		 * Index must equal the ordinal: position 0 is RTI_FALSE, position 1 is RTI_TRUE.
		 */
		private static String[] _members = 
				{
						"RTI_FALSE","RTI_TRUE"
				};
		public static synchronized TypeCode type() {
				if (_tc == null) {
						_tc = ORB.init().create_enum_tc(id(), "Boolean", _members);
				}
				return _tc;
		}

		public static String id() {
				return "IDL:jworbTest3/Boolean:1.0";
		}

}
