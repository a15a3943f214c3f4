// Stand-in for NPAC's RTI: DSI skeleton of the RTI kernel.
package npacrti;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _RTIKernelInterfaceImplBase extends DynamicImplementation implements RTIKernelInterface
{
    private static final String[] _type_ids = {
        "IDL:npacrti/RTIKernelInterface:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    // DSI Dispatch call
    public void invoke(ServerRequest r)
    {
        r.params(_orb().create_list(0));
        Any result = _orb().create_any();
        if (r.op_name().equals("getVersion"))
            result.insert_string(getVersion());
        else if (r.op_name().equals("createRTIAmbassador"))
            RTIcap.RTIambassadorHelper.insert(result, createRTIAmbassador());
        else
            throw new BAD_OPERATION(r.op_name());
        r.result(result);
    }
}
