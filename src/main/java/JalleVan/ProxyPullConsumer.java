/*
 * Remote interface extending PullConsumer with a connect call taking a PullSupplier.
 */
package JalleVan;

public interface ProxyPullConsumer extends org.omg.CORBA.Object, CyvaLio.PullConsumer
{
    void connect_pull_supplier( CyvaLio.PullSupplier pull_supplier )
             throws AlreadyConnected, TypeError;

}
