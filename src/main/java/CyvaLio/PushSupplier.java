/*
 * Remote interface with one operation that disconnects a push supplier.
 */
package CyvaLio;

public interface PushSupplier extends org.omg.CORBA.Object {

    void disconnect_push_supplier();
}
