/*
 * Remote CORBA interface whose two operations return pull and push consumer proxies.
 */
package JalleVan;

public interface SupplierAdmin extends org.omg.CORBA.Object
{
    ProxyPullConsumer obtain_pull_consumer();

    ProxyPushConsumer obtain_push_consumer();

}
