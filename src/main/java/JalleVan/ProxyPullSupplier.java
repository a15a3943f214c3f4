/*
 * Remote interface extending PullSupplier with a connect call taking a PullConsumer.
 */
package JalleVan;

public interface ProxyPullSupplier extends org.omg.CORBA.Object, CyvaLio.PullSupplier
{
    void connect_pull_consumer( CyvaLio.PullConsumer pull_consumer )
             throws AlreadyConnected;

}
