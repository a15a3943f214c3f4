/*
 * IDL struct with a single 32-bit integer field, number.
 */
package renlaLio;

public final class long_struct {

		public int number;
		public long_struct () {

		}

		public long_struct (int number) {
				this.number = number;
		}

}
