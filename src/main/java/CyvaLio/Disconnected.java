/*
 * Field-less CORBA user exception declared by the push and pull operations.
 */
package CyvaLio;

public final class Disconnected extends org.omg.CORBA.UserException {
}
