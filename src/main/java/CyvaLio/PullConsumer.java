/*
 * Remote interface with one operation that disconnects a pull consumer.
 */
package CyvaLio;

public interface PullConsumer extends org.omg.CORBA.Object {

    void disconnect_pull_consumer();
}
