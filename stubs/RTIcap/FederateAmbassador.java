// Stand-in for NPAC's RTI: the callbacks of a federate that the RTI calls.
package RTIcap;

public interface FederateAmbassador extends org.omg.CORBA.Object
{
    void discoverObjectInstance(int theObject, short theObjectClass, String theObjectName);

    void reflectAttributeValues(int theObject, AttributeHandleValuePair[] theAttributes, double theTime, String theTag);

    void removeObjectInstance(int theObject, double theTime, String theTag);

    void receiveInteraction(short theInteraction, ParameterHandleValuePair[] theParameters, double theTime, String theTag);

    void timeRegulationEnabled(double theFederateTime);

    void timeConstrainedEnabled(double theFederateTime);

    void timeAdvanceGrant(double theTime);
}
