/*
 * Client-side proxy for SupplierAdmin in which each method names an operation, declares the proxy
 * type it expects back, invokes the request, and extracts the reference from the result Any with
 * that proxy's helper.
 */
package JalleVan;

public class _SupplierAdminStub extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.SupplierAdmin
{
  public _SupplierAdminStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/SupplierAdmin:1.0",
  };

  public java.lang.String[] _ids()
  {
    return (java.lang.String[]) _type_ids.clone();
  }

  public JalleVan.ProxyPullConsumer obtain_pull_consumer()
  {
    org.omg.CORBA.Request _request = _request("obtain_pull_consumer");
    // The return TypeCode must be set before invoke so that the reply can be decoded into the Any
    // that the helper reads.
    _request.set_return_type(JalleVan.ProxyPullConsumerHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.ProxyPullConsumerHelper.extract(_result);
  }

  public JalleVan.ProxyPushConsumer obtain_push_consumer()
  {
    org.omg.CORBA.Request _request = _request("obtain_push_consumer");
    _request.set_return_type(JalleVan.ProxyPushConsumerHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.ProxyPushConsumerHelper.extract(_result);
  }
}
