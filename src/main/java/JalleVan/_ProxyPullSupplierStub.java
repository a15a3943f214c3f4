/*
 * Client-side proxy for a remote pull supplier, built over a delegate and calling each operation
 * through a dynamic invocation Request. Operations that may raise declared user exceptions
 * register those TypeCodes before invoking. After invoke, an UnknownUserException whose TypeCode
 * matches is unpacked and rethrown as the typed exception.
 */
package JalleVan;

public class _ProxyPullSupplierStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.ProxyPullSupplier
{

  public _ProxyPullSupplierStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }

  /**
   * Repository ids this stub answers for: the interface itself first, then the CyvaLio
   * PullSupplier id it also supports.
   */
  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/ProxyPullSupplier:1.0",
    "IDL:CyvaLio/PullSupplier:1.0",
  };

  public java.lang.String[] _ids()
  {
    return (java.lang.String[]) _type_ids.clone();
  }


  public void connect_pull_consumer(final CyvaLio.PullConsumer consumer)
    throws JalleVan.AlreadyConnected
  {
    org.omg.CORBA.Request _request = _request("connect_pull_consumer");
    CyvaLio.PullConsumerHelper.insert(
      _request.add_in_arg(),
      consumer);
    _request.exceptions().add(JalleVan.AlreadyConnectedHelper.type());
    _request.invoke();
    // The ORB records exceptions in the request environment instead of throwing them, so the stub
    // inspects the environment and compares the wrapped Any's TypeCode to choose the typed
    // exception.
    final java.lang.Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException)
    {
      org.omg.CORBA.UnknownUserException _exception =
        (org.omg.CORBA.UnknownUserException)_except;
      if (_exception.except.type().equals(JalleVan.AlreadyConnectedHelper.type()))
        throw JalleVan.AlreadyConnectedHelper.extract(_exception.except);
    }
  }



  public void disconnect_pull_supplier()
  {
    org.omg.CORBA.Request _request = _request("disconnect_pull_supplier");
    _request.invoke();
  }



  public java.lang.String pull()
    throws CyvaLio.Disconnected
  {
    org.omg.CORBA.Request _request = _request("pull");
    // The result is declared as a primitive string TypeCode so that return_value can later be read
    // with extract_string.
    _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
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
    // Reached only when no matching Disconnected was rethrown.
    final org.omg.CORBA.Any _result = _request.return_value();
    return _result.extract_string();
  }


  public java.lang.String try_pull(final org.omg.CORBA.BooleanHolder holder)
    throws CyvaLio.Disconnected
  {
    org.omg.CORBA.Request _request = _request("try_pull");
    _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    // The out argument is typed boolean before invoke so the ORB can fill it; its value is copied
    // into holder after the exception check.
    org.omg.CORBA.Any _hasEvent = _request.add_out_arg();
    _hasEvent.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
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
    // If Disconnected is thrown, holder is left untouched, because the throw happens before this
    // assignment.
    holder.value = _hasEvent.extract_boolean();
    final org.omg.CORBA.Any _result = _request.return_value();
    return _result.extract_string();
  }











}
