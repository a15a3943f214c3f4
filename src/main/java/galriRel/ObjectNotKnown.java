/*
 * CORBA user exception carrying a public serial number and reason text for its helper.
 */
package galriRel;

public final class ObjectNotKnown extends org.omg.CORBA.UserException {

		public int serial;
		public String reason = "";
		public ObjectNotKnown() {
	
		}

		public ObjectNotKnown(int serial, String reason) {
				this.serial = serial;
				this.reason = reason;
		}
}
