/*
 * Client-side proxy for ProxyPullConsumer that sends calls through the dynamic invocation
 * interface and turns the two declared user exceptions back into Java exceptions. Its type ids
 * list its own interface and the CyvaLio PullConsumer interface, so is-a checks succeed for
 * either.
 */
package JalleVan;

public class _ProxyPullConsumerStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.ProxyPullConsumer
{
  public _ProxyPullConsumerStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/ProxyPullConsumer:1.0",
    "IDL:CyvaLio/PullConsumer:1.0",
  };

  public java.lang.String[] _ids()
  {
    return (java.lang.String[]) _type_ids.clone();
  }

  public void connect_pull_supplier(final CyvaLio.PullSupplier supplier)
    throws JalleVan.AlreadyConnected, JalleVan.TypeError
  {
    org.omg.CORBA.Request _request = _request("connect_pull_supplier");
    CyvaLio.PullSupplierHelper.insert(
      _request.add_in_arg(),
      supplier);
    // Both exception TypeCodes are registered before invoke so that the reply can be matched. A
    // declared exception comes back in env() as an UnknownUserException holding an Any, and that
    // Any's type picks which helper extracts and throws it. Any other outcome returns normally.
    _request.exceptions().add(JalleVan.AlreadyConnectedHelper.type());
    _request.exceptions().add(JalleVan.TypeErrorHelper.type());
    _request.invoke();
    final java.lang.Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException)
    {
      org.omg.CORBA.UnknownUserException _exception =
        (org.omg.CORBA.UnknownUserException)_except;
      if (_exception.except.type().equals(JalleVan.AlreadyConnectedHelper.type()))
        throw JalleVan.AlreadyConnectedHelper.extract(_exception.except);
      if (_exception.except.type().equals(JalleVan.TypeErrorHelper.type()))
        throw JalleVan.TypeErrorHelper.extract(_exception.except);
    }
  }

  public void disconnect_pull_consumer()
  {
    org.omg.CORBA.Request _request = _request("disconnect_pull_consumer");
    _request.invoke();
  }
}
