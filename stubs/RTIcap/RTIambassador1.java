// Stand-in for NPAC's RTI: the rest of the RTI ambassador's operations that the project calls.
package RTIcap;

import renlaLio.ObjectNotKnown;
import renlaLio._Boolean;

public interface RTIambassador1 extends RTIambassador
{
    void createFederationExecution(String executionName, String FED)
        throws FederationExecutionAlreadyExists, RTIinternalError;

    short joinFederationExecution(String yourName, String executionName, FederateAmbassador federateAmbassador)
        throws FederateAlreadyExecutionMember, FederationExecutionDoesNotExist, CouldNotOpenFED,
               ErrorReadingFED, SaveInProgress, RestoreInProgress, RTIinternalError;

    void resignFederationExecution(ResignAction theAction)
        throws InvalidResignAction, FederateOwnsAttributes, FederateNotExecutionMember, RTIinternalError;

    void destroyFederationExecution(String executionName)
        throws FederationExecutionDoesNotExist, FederatesCurrentlyJoined, RTIinternalError;

    void publishObjectClass(short theClass, short[] attributeList)
        throws ObjectClassNotDefined, AttributeNotDefined, FederateNotExecutionMember,
               RTIinternalError, RestoreInProgress, SaveInProgress;

    void subscribeObjectClassAttributes(short theClass, short[] attributeList, _Boolean active)
        throws ObjectClassNotDefined, AttributeNotDefined, FederateNotExecutionMember,
               RTIinternalError, RestoreInProgress, SaveInProgress;

    void publishInteractionClass(short theInteraction)
        throws FederateNotExecutionMember, RestoreInProgress, InteractionClassNotDefined,
               SaveInProgress, RTIinternalError;

    void subscribeInteractionClass(short theClass, _Boolean active)
        throws FederateLoggingServiceCalls, FederateNotExecutionMember, RTIinternalError,
               RestoreInProgress, InteractionClassNotDefined, SaveInProgress;

    int registerObjectInstance(short theClass)
        throws ObjectClassNotDefined, ObjectClassNotPublished, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, RTIinternalError;

    void updateAttributeValues(int theObject, AttributeHandleValuePair[] theAttributes, double theTime, String theTag)
        throws ObjectNotKnown, FederateNotExecutionMember, RTIinternalError;

    void deleteObjectInstance(int theObject, String theTag)
        throws DeletePrivilegeNotHeld, ObjectNotKnown, FederateNotExecutionMember, SaveInProgress,
               RestoreInProgress, RTIinternalError;

    void sendInteractionWithTime(short theInteraction, ParameterHandleValuePair[] theParameters, double theTime, String theTag)
        throws InteractionClassNotDefined, InteractionClassNotPublished, InteractionParameterNotDefined,
               InvalidFederationTime, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

    /** delivers the callbacks waiting for the federate */
    void tick()
        throws RTIinternalError;
}
