/*
 * Client-side proxy for ProxyPushSupplier that sends calls through the dynamic invocation
 * interface. It reports both its own type id and the CyvaLio PushSupplier id, so is-a checks
 * succeed for either.
 */
package JalleVan;

public class _ProxyPushSupplierStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.ProxyPushSupplier
{
  public _ProxyPushSupplierStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/ProxyPushSupplier:1.0",
    "IDL:CyvaLio/PushSupplier:1.0",
  };

  public java.lang.String[] _ids()
  {
    return (java.lang.String[]) _type_ids.clone();
  }

  public void connect_push_consumer(final CyvaLio.PushConsumer consumer)
    throws JalleVan.AlreadyConnected, JalleVan.TypeError
  {
    org.omg.CORBA.Request _request = _request("connect_push_consumer");
    CyvaLio.PushConsumerHelper.insert(
      _request.add_in_arg(),
      consumer);
    // These TypeCodes must be added before invoke. A matching user exception then arrives in env()
    // as an UnknownUserException wrapping an Any, and is rethrown by type. With no exception, or
    // any other one, the method returns normally.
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

  public void disconnect_push_supplier()
  {
    // No return type is declared, so nothing is read back from the reply.
    org.omg.CORBA.Request _request = _request("disconnect_push_supplier");
    _request.invoke();
  }
}
