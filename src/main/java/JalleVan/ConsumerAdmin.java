/*
 * Remote CORBA interface whose two operations return pull and push supplier proxies.
 */
package JalleVan;

public interface ConsumerAdmin extends org.omg.CORBA.Object
{
    ProxyPullSupplier obtain_pull_supplier();

    ProxyPushSupplier obtain_push_supplier();

}
