/*
 * Remote interface that yields string events through pull and try_pull and can be disconnected.
 */
package CyvaLio;

public interface PullSupplier extends org.omg.CORBA.Object {

    void disconnect_pull_supplier();

    String pull() throws Disconnected;

    String try_pull(org.omg.CORBA.BooleanHolder has_event) throws Disconnected;
}
