// Stand-in for NPAC's RTI: the federate's ambassador of the RTI, with the operations that the
// project calls (the rest are in RTIambassador1, which the same object implements).
package RTIcap;

public interface RTIambassador extends org.omg.CORBA.Object
{
    short getObjectClassHandle(String theName)
        throws FederateNotExecutionMember, NameNotFound, RTIinternalError;

    short getAttributeHandle(String theName, short whichClass)
        throws ObjectClassNotDefined, NameNotFound, FederateNotExecutionMember, RTIinternalError;

    short getInteractionClassHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, RTIinternalError;

    short getParameterHandle(String theName, short whichClass)
        throws InteractionClassNotDefined, NameNotFound, FederateNotExecutionMember, RTIinternalError;

    void enableTimeConstrained()
        throws TimeAdvanceAlreadyInProgress, EnableTimeConstrainedPending, TimeConstrainedAlreadyEnabled,
               FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

    void enableTimeRegulation(double theFederateTime, double theLookahead)
        throws TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending, ConcurrentAccessAttempted,
               TimeRegulationAlreadyEnabled, InvalidLookahead, InvalidFederationTime,
               FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

    void enableAsynchronousDelivery()
        throws FederateNotExecutionMember, AsynchronousDeliveryAlreadyEnabled, ConcurrentAccessAttempted,
               SaveInProgress, RestoreInProgress, RTIinternalError;

    void timeAdvanceRequest(double theTime)
        throws TimeAdvanceAlreadyInProgress, EnableTimeConstrainedPending, EnableTimeRegulationPending,
               InvalidFederationTime, FederationTimeAlreadyPassed, FederateNotExecutionMember,
               SaveInProgress, RestoreInProgress, RTIinternalError;
}
