/*
 * Remote interface extending PushSupplier with a connect call taking a PushConsumer.
 */
package JalleVan;

public interface ProxyPushSupplier extends org.omg.CORBA.Object, CyvaLio.PushSupplier
{
    void connect_push_consumer( CyvaLio.PushConsumer push_consumer )
             throws AlreadyConnected, TypeError;

}
