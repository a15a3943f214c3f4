/*
 * Client-side proxy for a remote push consumer. A supplier connects with connect_push_supplier,
 * sends string events with push and leaves with disconnect_push_consumer, each sent as a dynamic
 * invocation Request on the delegate. Connect and push declare their user exception TypeCode
 * before invoke and rethrow it when the returned UnknownUserException carries that TypeCode.
 */
package JalleVan;

public class _ProxyPushConsumerStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.ProxyPushConsumer
{

  public _ProxyPushConsumerStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  /**
   * Ids for this interface and for the CyvaLio PushConsumer it also supports; _ids hands out a
   * copy.
   */
  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/ProxyPushConsumer:1.0",
    "IDL:CyvaLio/PushConsumer:1.0",
  };

  public java.lang.String[] _ids()
  {
    return (java.lang.String[]) _type_ids.clone();
  }



  public void connect_push_supplier(final CyvaLio.PushSupplier supplier)
    throws JalleVan.AlreadyConnected
  {
    org.omg.CORBA.Request _request = _request("connect_push_supplier");
    CyvaLio.PushSupplierHelper.insert(
      _request.add_in_arg(),
      supplier);
    _request.exceptions().add(JalleVan.AlreadyConnectedHelper.type());
    _request.invoke();
    final java.lang.Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException)
    {
      org.omg.CORBA.UnknownUserException _exception =
        (org.omg.CORBA.UnknownUserException)_except;
      if (_exception.except.type().equals(JalleVan.AlreadyConnectedHelper.type()))
        throw JalleVan.AlreadyConnectedHelper.extract(_exception.except);
    }
  }



  public void disconnect_push_consumer()
  {
    org.omg.CORBA.Request _request = _request("disconnect_push_consumer");
    // No return type or exception list is set, so nothing is read back after invoke.
    _request.invoke();
  }






  public void push(final java.lang.String event)
    throws CyvaLio.Disconnected
  {
    org.omg.CORBA.Request _request = _request("push");
    // The event travels as a single in argument of string type.
    _request.add_in_arg().insert_string(event);
    _request.exceptions().add(CyvaLio.DisconnectedHelper.type());
    _request.invoke();
    final java.lang.Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException)
    {
      org.omg.CORBA.UnknownUserException _exception =
        (org.omg.CORBA.UnknownUserException)_except;
      if (_exception.except.type().equals(CyvaLio.DisconnectedHelper.type()))
        throw CyvaLio.DisconnectedHelper.extract(_exception.except);
    }
  }



}
