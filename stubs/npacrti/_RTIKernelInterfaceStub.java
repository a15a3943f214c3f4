// Stand-in for NPAC's RTI: DII stub of the RTI kernel.
package npacrti;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _RTIKernelInterfaceStub extends ObjectImpl implements RTIKernelInterface
{
    public _RTIKernelInterfaceStub(Delegate del)
    {
        _set_delegate(del);
    }

    private static final String[] _type_ids = {
        "IDL:npacrti/RTIKernelInterface:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    public String getVersion()
    {
        Request r = _request("getVersion");
        r.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_string));
        r.invoke();
        return r.return_value().extract_string();
    }

    public RTIcap.RTIambassador createRTIAmbassador()
    {
        Request r = _request("createRTIAmbassador");
        r.set_return_type(RTIcap.RTIambassadorHelper.type());
        r.invoke();
        return RTIcap.RTIambassadorHelper.extract(r.return_value());
    }
}
