/*
 * Remote CORBA interface returning consumer and supplier admin objects, plus a destroy operation.
 */
package JalleVan;

public interface EventChannel extends org.omg.CORBA.Object
{
    ConsumerAdmin for_consumer();

    SupplierAdmin for_supplier();

    void destroy();

}
