/*
 * Client-side proxy for a remote event channel. Each method builds a dynamic invocation Request on
 * the delegate set in the constructor and invokes it synchronously. for_consumer and for_supplier
 * declare the return TypeCode first, so the result Any can be unpacked by the matching helper.
 */
package JalleVan;

public class _EventChannelStub extends org.omg.CORBA.portable.ObjectImpl
  implements JalleVan.EventChannel
{


  public _EventChannelStub(org.omg.CORBA.portable.Delegate d)
  {
    super();
    _set_delegate(d);
  }


  private static final java.lang.String _type_ids[] =
  {
    "IDL:JalleVan/EventChannel:1.0",
  };

  public java.lang.String[] _ids()
  {
    // Returns a copy so callers cannot alter the shared id list.
    return (java.lang.String[]) _type_ids.clone();
  }


  public void destroy()
  {
    org.omg.CORBA.Request _request = _request("destroy");
    _request.invoke();
  }



  public JalleVan.ConsumerAdmin for_consumer()
  {
    org.omg.CORBA.Request _request = _request("for_consumer");
    _request.set_return_type(JalleVan.ConsumerAdminHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.ConsumerAdminHelper.extract(_result);
  }



  public JalleVan.SupplierAdmin for_supplier()
  {
    org.omg.CORBA.Request _request = _request("for_supplier");
    _request.set_return_type(JalleVan.SupplierAdminHelper.type());
    _request.invoke();
    org.omg.CORBA.Any _result =_request.return_value();
    return JalleVan.SupplierAdminHelper.extract(_result);
  }




}
