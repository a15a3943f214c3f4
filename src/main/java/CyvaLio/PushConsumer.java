/*
 * Remote interface that receives string data through push and can be disconnected.
 */
package CyvaLio;

public interface PushConsumer extends org.omg.CORBA.Object {

    void push(String data) throws Disconnected;

    void disconnect_push_consumer();
}
