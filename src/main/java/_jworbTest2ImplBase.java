/*
 * Server-side skeleton for jworbTest2 built on the dynamic skeleton interface. The ORB hands each
 * incoming call to invoke, which looks the operation name up in _methods to get an index. It then
 * declares the expected argument types in an NVList, lets the ServerRequest fill them, calls the
 * abstract operation a subclass implements, and sends back a result or a user exception. Paired
 * operations share one case and choose the method by comparing the name again.
 */
import galriRel.ObjectNotKnown;
import galriRel.ObjectNotKnownHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _jworbTest2ImplBase extends DynamicImplementation
        implements jworbTest2 {
    // Constructor
    public _jworbTest2ImplBase() {
        super();
    }

    // Type strings for this class and its superclases
    private static final String[] _type_ids = {
            "IDL:jworbTest2:1.0",
    };

    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    // Map between operation names and operation indices
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // The indices must agree with the case labels in invoke. Two names share a case when they
        // take the same arguments, as 1 and 2 do, which take none.
        _methods.put("broadcast", new java.lang.Integer(0));
        _methods.put("getEchoObject", new java.lang.Integer(1));
        _methods.put("getEchoObjectWithException", new java.lang.Integer(2));
        _methods.put("registerCallback", new java.lang.Integer(3));
        _methods.put("unregisterCallback", new java.lang.Integer(4));
    }

    // DynamicImplementation abstract method that needs to be overridden
    public void invoke(ServerRequest r) {
        Any returnValue;
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue()) {
            // -----------"broadcast"------------
            case 0: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                // The type must be set before r.params, which unmarshals the incoming value into
                // arg1 by that type. Flag 1 is ARG_IN, which marks the argument as input only.
                arg1.type(ORB.init().get_primitive_tc(TCKind.tk_string));
                params.add_value("message", arg1, 1);
                r.params(params);
                this.broadcast(arg1.extract_string());
                returnValue = _orb().create_any();
                // A void operation still sets a result Any typed tk_void so that the reply can be
                // sent.
                returnValue.type(_orb().get_primitive_tc(TCKind.tk_void));
                r.result(returnValue);
            }
            return;

            // ---------"getEchoObject"---------
            case 1:
            // ---------"getEchoObjectWithException"---------
            case 2: {
                // An empty list is passed because these operations take no arguments, yet r.params
                // is still called before any result is set.
                NVList params = _orb().create_list(0);
                r.params(params);
                echo1 ret = null;
                try {
                    if (r.op_name().equals("getEchoObject"))
                        ret = this.getEchoObject();
                    else
                        ret = this.getEchoObjectWithException();
                } catch (ObjectNotKnown e1) {
                    // A thrown ObjectNotKnown is packed into an Any and sent with r.except. The
                    // return then skips r.result, since a request gets either an exception or a
                    // result.
                    Any excAny = _orb().create_any();
                    ObjectNotKnownHelper.insert(excAny, e1);
                    r.except(excAny);
                    return;
                }
                returnValue = _orb().create_any();
                echo1Helper.insert(returnValue, ret);
                r.result(returnValue);
            }
            return;

            // -----------"registerCallback"-----------
            case 3:
            // -----------"unregisterCallback"-----------
            case 4: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                arg1.type(callbackHelper.type());
                params.add_value("listener", arg1, 1);
                r.params(params);
                // Both names share one argument layout, so the name decides which method receives
                // the callback.
                if (r.op_name().equals("registerCallback"))
                    this.registerCallback(callbackHelper.extract(arg1));
                else
                    this.unregisterCallback(callbackHelper.extract(arg1));
                returnValue = _orb().create_any();
                returnValue.type(_orb().get_primitive_tc(TCKind.tk_void));
                r.result(returnValue);
            }
            return;

            default:
                throw new org.omg.CORBA.BAD_OPERATION(0,
                        org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // Methods for operations as described in the interface
    public abstract void broadcast(String message);

    public abstract echo1 getEchoObject() throws ObjectNotKnown;

    public abstract echo1 getEchoObjectWithException() throws ObjectNotKnown;

    public abstract void registerCallback(callback listener);

    public abstract void unregisterCallback(callback listener);

} // class _jworbTest2ImplBase
