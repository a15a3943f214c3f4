// Stand-in for NPAC's RTI: DSI skeleton of the RTI ambassador.
package RTIcap;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;

import renlaLio.AttributeHandleSetHelper;
import renlaLio.ObjectNotKnown;
import renlaLio.ObjectNotKnownHelper;
import renlaLio._BooleanHelper;

public abstract class _RTIambassadorImplBase extends DynamicImplementation implements RTIambassador1
{
    private static final String[] _type_ids = {
        "IDL:RTIcap/RTIambassador:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        String[] ops = {"getObjectClassHandle", "getAttributeHandle", "getInteractionClassHandle",
            "getParameterHandle", "enableTimeConstrained", "enableTimeRegulation", "enableAsynchronousDelivery",
            "timeAdvanceRequest", "createFederationExecution", "joinFederationExecution",
            "resignFederationExecution", "destroyFederationExecution", "publishObjectClass",
            "subscribeObjectClassAttributes", "publishInteractionClass", "subscribeInteractionClass",
            "registerObjectInstance", "updateAttributeValues", "deleteObjectInstance",
            "sendInteractionWithTime", "tick"};
        for (int i = 0; i < ops.length; i++)
            _methods.put(ops[i], new java.lang.Integer(i));
    }

    private TypeCode tc(TCKind kind)
    {
        return _orb().get_primitive_tc(kind);
    }

    /** the in parameters of the request, of the given types */
    private Any[] params(ServerRequest r, TypeCode... types)
    {
        NVList list = _orb().create_list(0);
        Any[] values = new Any[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = _orb().create_any();
            values[i].type(types[i]);
            list.add_value("p" + i, values[i], ARG_IN.value);
        }
        r.params(list);
        return values;
    }

    // DSI Dispatch call
    public void invoke(ServerRequest r)
    {
        java.lang.Integer op = (java.lang.Integer) _methods.get(r.op_name());
        if (op == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        Any result = _orb().create_any();
        result.type(tc(TCKind.tk_void));
        Any[] p;
        try {
            switch (op.intValue()) {
            case 0: // getObjectClassHandle
                p = params(r, tc(TCKind.tk_string));
                result.insert_ushort(getObjectClassHandle(p[0].extract_string()));
                break;
            case 1: // getAttributeHandle
                p = params(r, tc(TCKind.tk_string), tc(TCKind.tk_ushort));
                result.insert_ushort(getAttributeHandle(p[0].extract_string(), p[1].extract_ushort()));
                break;
            case 2: // getInteractionClassHandle
                p = params(r, tc(TCKind.tk_string));
                result.insert_ushort(getInteractionClassHandle(p[0].extract_string()));
                break;
            case 3: // getParameterHandle
                p = params(r, tc(TCKind.tk_string), tc(TCKind.tk_ushort));
                result.insert_ushort(getParameterHandle(p[0].extract_string(), p[1].extract_ushort()));
                break;
            case 4: // enableTimeConstrained
                params(r);
                enableTimeConstrained();
                break;
            case 5: // enableTimeRegulation
                p = params(r, tc(TCKind.tk_double), tc(TCKind.tk_double));
                enableTimeRegulation(p[0].extract_double(), p[1].extract_double());
                break;
            case 6: // enableAsynchronousDelivery
                params(r);
                enableAsynchronousDelivery();
                break;
            case 7: // timeAdvanceRequest
                p = params(r, tc(TCKind.tk_double));
                timeAdvanceRequest(p[0].extract_double());
                break;
            case 8: // createFederationExecution
                p = params(r, tc(TCKind.tk_string), tc(TCKind.tk_string));
                createFederationExecution(p[0].extract_string(), p[1].extract_string());
                break;
            case 9: // joinFederationExecution
                p = params(r, tc(TCKind.tk_string), tc(TCKind.tk_string), FederateAmbassadorHelper.type());
                result.insert_ushort(joinFederationExecution(p[0].extract_string(), p[1].extract_string(),
                                                             FederateAmbassadorHelper.extract(p[2])));
                break;
            case 10: // resignFederationExecution
                p = params(r, ResignActionHelper.type());
                resignFederationExecution(ResignActionHelper.extract(p[0]));
                break;
            case 11: // destroyFederationExecution
                p = params(r, tc(TCKind.tk_string));
                destroyFederationExecution(p[0].extract_string());
                break;
            case 12: // publishObjectClass
                p = params(r, tc(TCKind.tk_ushort), AttributeHandleSetHelper.type());
                publishObjectClass(p[0].extract_ushort(), AttributeHandleSetHelper.extract(p[1]));
                break;
            case 13: // subscribeObjectClassAttributes
                p = params(r, tc(TCKind.tk_ushort), AttributeHandleSetHelper.type(), _BooleanHelper.type());
                subscribeObjectClassAttributes(p[0].extract_ushort(), AttributeHandleSetHelper.extract(p[1]),
                                               _BooleanHelper.extract(p[2]));
                break;
            case 14: // publishInteractionClass
                p = params(r, tc(TCKind.tk_ushort));
                publishInteractionClass(p[0].extract_ushort());
                break;
            case 15: // subscribeInteractionClass
                p = params(r, tc(TCKind.tk_ushort), _BooleanHelper.type());
                subscribeInteractionClass(p[0].extract_ushort(), _BooleanHelper.extract(p[1]));
                break;
            case 16: // registerObjectInstance
                p = params(r, tc(TCKind.tk_ushort));
                result.insert_ulong(registerObjectInstance(p[0].extract_ushort()));
                break;
            case 17: // updateAttributeValues
                p = params(r, tc(TCKind.tk_ulong), AttributeHandleValuePairSetHelper.type(),
                           tc(TCKind.tk_double), tc(TCKind.tk_string));
                updateAttributeValues(p[0].extract_ulong(), AttributeHandleValuePairSetHelper.extract(p[1]),
                                      p[2].extract_double(), p[3].extract_string());
                break;
            case 18: // deleteObjectInstance
                p = params(r, tc(TCKind.tk_ulong), tc(TCKind.tk_string));
                deleteObjectInstance(p[0].extract_ulong(), p[1].extract_string());
                break;
            case 19: // sendInteractionWithTime
                p = params(r, tc(TCKind.tk_ushort), ParameterHandleValuePairSetHelper.type(),
                           tc(TCKind.tk_double), tc(TCKind.tk_string));
                sendInteractionWithTime(p[0].extract_ushort(), ParameterHandleValuePairSetHelper.extract(p[1]),
                                        p[2].extract_double(), p[3].extract_string());
                break;
            case 20: // tick
                params(r);
                tick();
                break;
            }
        } catch (UserException e) {
            Any except = _orb().create_any();
            if (e instanceof ObjectNotKnown)
                ObjectNotKnownHelper.insert(except, (ObjectNotKnown) e);
            else
                RTIexceptionHelper.insert(except, e);
            r.except(except);
            return;
        }
        r.result(result);
    }
}
