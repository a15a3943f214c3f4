/*
 * Remote interface extending PushConsumer with a connect call taking a PushSupplier.
 */
package JalleVan;

public interface ProxyPushConsumer extends org.omg.CORBA.Object, CyvaLio.PushConsumer
{
    void connect_push_supplier( CyvaLio.PushSupplier push_supplier )
             throws AlreadyConnected;

}
