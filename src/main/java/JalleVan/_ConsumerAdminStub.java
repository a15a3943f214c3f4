/*
 * Client-side proxy for ConsumerAdmin that makes each call through the dynamic invocation
 * interface. It names the operation, declares the expected return TypeCode, invokes, and unwraps
 * the returned Any into a proxy supplier with the matching helper.
 */
package JalleVan;

public class _ConsumerAdminStub extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.ConsumerAdmin
{
  public _ConsumerAdminStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/ConsumerAdmin:1.0",
  };

  public java.lang.String[] _ids()
  {
    // Returns a copy so that callers cannot alter the shared id table used for type checks.
    return (java.lang.String[]) _type_ids.clone();
  }

  public JalleVan.ProxyPullSupplier obtain_pull_supplier()
  {
    org.omg.CORBA.Request _request = _request("obtain_pull_supplier");
    _request.set_return_type(JalleVan.ProxyPullSupplierHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.ProxyPullSupplierHelper.extract(_result);
  }

  public JalleVan.ProxyPushSupplier obtain_push_supplier()
  {
    org.omg.CORBA.Request _request = _request("obtain_push_supplier");
    _request.set_return_type(JalleVan.ProxyPushSupplierHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.ProxyPushSupplierHelper.extract(_result);
  }
}
