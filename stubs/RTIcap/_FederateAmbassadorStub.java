// Stand-in for NPAC's RTI: DII stub of a federate ambassador, through which the RTI calls back.
package RTIcap;

import org.omg.CORBA.Request;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _FederateAmbassadorStub extends ObjectImpl implements FederateAmbassador
{
    public _FederateAmbassadorStub(Delegate del)
    {
        _set_delegate(del);
    }

    private static final String[] _type_ids = {
        "IDL:RTIcap/FederateAmbassador:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    public void discoverObjectInstance(int theObject, short theObjectClass, String theObjectName)
    {
        Request r = _request("discoverObjectInstance");
        r.add_in_arg().insert_ulong(theObject);
        r.add_in_arg().insert_ushort(theObjectClass);
        r.add_in_arg().insert_string(theObjectName);
        r.invoke();
    }

    public void reflectAttributeValues(int theObject, AttributeHandleValuePair[] theAttributes, double theTime, String theTag)
    {
        Request r = _request("reflectAttributeValues");
        r.add_in_arg().insert_ulong(theObject);
        AttributeHandleValuePairSetHelper.insert(r.add_in_arg(), theAttributes);
        r.add_in_arg().insert_double(theTime);
        r.add_in_arg().insert_string(theTag);
        r.invoke();
    }

    public void removeObjectInstance(int theObject, double theTime, String theTag)
    {
        Request r = _request("removeObjectInstance");
        r.add_in_arg().insert_ulong(theObject);
        r.add_in_arg().insert_double(theTime);
        r.add_in_arg().insert_string(theTag);
        r.invoke();
    }

    public void receiveInteraction(short theInteraction, ParameterHandleValuePair[] theParameters, double theTime, String theTag)
    {
        Request r = _request("receiveInteraction");
        r.add_in_arg().insert_ushort(theInteraction);
        ParameterHandleValuePairSetHelper.insert(r.add_in_arg(), theParameters);
        r.add_in_arg().insert_double(theTime);
        r.add_in_arg().insert_string(theTag);
        r.invoke();
    }

    private void timeCallback(String op, double theTime)
    {
        Request r = _request(op);
        r.add_in_arg().insert_double(theTime);
        r.invoke();
    }

    public void timeRegulationEnabled(double theFederateTime) { timeCallback("timeRegulationEnabled", theFederateTime); }

    public void timeConstrainedEnabled(double theFederateTime) { timeCallback("timeConstrainedEnabled", theFederateTime); }

    public void timeAdvanceGrant(double theTime) { timeCallback("timeAdvanceGrant", theTime); }
}
