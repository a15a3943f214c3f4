// Stand-in for NPAC's RTI: DSI skeleton of a federate ambassador, which a federate extends.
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

public abstract class _FederateAmbassadorImplBase extends DynamicImplementation implements FederateAmbassador
{
    private static final String[] _type_ids = {
        "IDL:RTIcap/FederateAmbassador:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        String[] ops = {"discoverObjectInstance", "reflectAttributeValues", "removeObjectInstance",
            "receiveInteraction", "timeRegulationEnabled", "timeConstrainedEnabled", "timeAdvanceGrant"};
        for (int i = 0; i < ops.length; i++)
            _methods.put(ops[i], new java.lang.Integer(i));
    }

    private TypeCode tc(TCKind kind)
    {
        return _orb().get_primitive_tc(kind);
    }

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
        Any[] p;
        switch (op.intValue()) {
        case 0:
            p = params(r, tc(TCKind.tk_ulong), tc(TCKind.tk_ushort), tc(TCKind.tk_string));
            discoverObjectInstance(p[0].extract_ulong(), p[1].extract_ushort(), p[2].extract_string());
            break;
        case 1:
            p = params(r, tc(TCKind.tk_ulong), AttributeHandleValuePairSetHelper.type(), tc(TCKind.tk_double), tc(TCKind.tk_string));
            reflectAttributeValues(p[0].extract_ulong(), AttributeHandleValuePairSetHelper.extract(p[1]),
                                   p[2].extract_double(), p[3].extract_string());
            break;
        case 2:
            p = params(r, tc(TCKind.tk_ulong), tc(TCKind.tk_double), tc(TCKind.tk_string));
            removeObjectInstance(p[0].extract_ulong(), p[1].extract_double(), p[2].extract_string());
            break;
        case 3:
            p = params(r, tc(TCKind.tk_ushort), ParameterHandleValuePairSetHelper.type(), tc(TCKind.tk_double), tc(TCKind.tk_string));
            receiveInteraction(p[0].extract_ushort(), ParameterHandleValuePairSetHelper.extract(p[1]),
                               p[2].extract_double(), p[3].extract_string());
            break;
        case 4:
            timeRegulationEnabled(params(r, tc(TCKind.tk_double))[0].extract_double());
            break;
        case 5:
            timeConstrainedEnabled(params(r, tc(TCKind.tk_double))[0].extract_double());
            break;
        case 6:
            timeAdvanceGrant(params(r, tc(TCKind.tk_double))[0].extract_double());
            break;
        }
        Any result = _orb().create_any();
        result.type(tc(TCKind.tk_void));
        r.result(result);
    }
}
