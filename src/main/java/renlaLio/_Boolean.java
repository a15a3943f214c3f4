/*
 * Enumeration with two shared instances: RTI_FALSE with ordinal 0 and RTI_TRUE with ordinal 1.
 */
package renlaLio;

import org.omg.CORBA.BAD_PARAM;

public final class _Boolean {

		public int value (){
				return _value;
		}

		public static final int _RTI_FALSE = 0;

		public static final int _RTI_TRUE = 1;

		public static final _Boolean RTI_FALSE = new _Boolean (_RTI_FALSE);
		public static final _Boolean RTI_TRUE = new _Boolean (_RTI_TRUE);
		/**
		 * Maps an ordinal back to its shared instance, so values can be compared with ==; any
		 * other int, such as 2, throws BAD_PARAM.
		 */
		public static final _Boolean from_int (int value) throws BAD_PARAM {
				switch (value) {
                case _RTI_FALSE:
                    return RTI_FALSE;
                case _RTI_TRUE:
                    return RTI_TRUE;

                default:
                    throw new BAD_PARAM ();
						}

		}

		private int _value;
		/**
		 * Private, so the two constants are the only instances.
		 */
		private _Boolean (int value) {
				_value = value;
		}

}
