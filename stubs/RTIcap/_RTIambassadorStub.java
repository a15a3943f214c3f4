// Stand-in for NPAC's RTI: DII stub of the RTI ambassador.
package RTIcap;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

import renlaLio.AttributeHandleSetHelper;
import renlaLio.ObjectNotKnown;
import renlaLio.ObjectNotKnownHelper;
import renlaLio._Boolean;
import renlaLio._BooleanHelper;

public class _RTIambassadorStub extends ObjectImpl implements RTIambassador1
{
    public _RTIambassadorStub(Delegate del)
    {
        _set_delegate(del);
    }

    private static final String[] _type_ids = {
        "IDL:RTIcap/RTIambassador:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    /** invokes the request and raises the user exception it ended with, one of those given */
    private static void invoke(Request r, Class... exceptions)
    {
        for (int i = 0; i < exceptions.length; i++)
            r.exceptions().add(exceptions[i] == ObjectNotKnown.class ? ObjectNotKnownHelper.type()
                               : RTIexceptionHelper.type(exceptions[i]));
        r.invoke();
        Exception e = r.env().exception();
        if (e instanceof UnknownUserException) {
            Any except = ((UnknownUserException) e).except;
            if (except.type().equals(ObjectNotKnownHelper.type()))
                RTIexceptionHelper.raise(ObjectNotKnownHelper.extract(except));
            RTIexceptionHelper.raise(RTIexceptionHelper.extract(except, exceptions));
        }
    }

    private static org.omg.CORBA.TypeCode tc(TCKind kind)
    {
        return ORB.init().get_primitive_tc(kind);
    }

    private short getHandle(String op, String theName, short whichClass, boolean inClass, Class... exceptions)
    {
        Request r = _request(op);
        r.set_return_type(tc(TCKind.tk_ushort));
        r.add_in_arg().insert_string(theName);
        if (inClass) r.add_in_arg().insert_ushort(whichClass);
        invoke(r, exceptions);
        return r.return_value().extract_ushort();
    }

    public short getObjectClassHandle(String theName)
        throws FederateNotExecutionMember, NameNotFound, RTIinternalError
    {
        return getHandle("getObjectClassHandle", theName, (short) 0, false,
                         FederateNotExecutionMember.class, NameNotFound.class, RTIinternalError.class);
    }

    public short getAttributeHandle(String theName, short whichClass)
        throws ObjectClassNotDefined, NameNotFound, FederateNotExecutionMember, RTIinternalError
    {
        return getHandle("getAttributeHandle", theName, whichClass, true, ObjectClassNotDefined.class,
                         NameNotFound.class, FederateNotExecutionMember.class, RTIinternalError.class);
    }

    public short getInteractionClassHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, RTIinternalError
    {
        return getHandle("getInteractionClassHandle", theName, (short) 0, false,
                         NameNotFound.class, FederateNotExecutionMember.class, RTIinternalError.class);
    }

    public short getParameterHandle(String theName, short whichClass)
        throws InteractionClassNotDefined, NameNotFound, FederateNotExecutionMember, RTIinternalError
    {
        return getHandle("getParameterHandle", theName, whichClass, true, InteractionClassNotDefined.class,
                         NameNotFound.class, FederateNotExecutionMember.class, RTIinternalError.class);
    }

    public void enableTimeConstrained()
        throws TimeAdvanceAlreadyInProgress, EnableTimeConstrainedPending, TimeConstrainedAlreadyEnabled,
               FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError
    {
        invoke(_request("enableTimeConstrained"), TimeAdvanceAlreadyInProgress.class,
               EnableTimeConstrainedPending.class, TimeConstrainedAlreadyEnabled.class,
               FederateNotExecutionMember.class, SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
    }

    public void enableTimeRegulation(double theFederateTime, double theLookahead)
        throws TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending, ConcurrentAccessAttempted,
               TimeRegulationAlreadyEnabled, InvalidLookahead, InvalidFederationTime,
               FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError
    {
        Request r = _request("enableTimeRegulation");
        r.add_in_arg().insert_double(theFederateTime);
        r.add_in_arg().insert_double(theLookahead);
        invoke(r, TimeAdvanceAlreadyInProgress.class, EnableTimeRegulationPending.class,
               ConcurrentAccessAttempted.class, TimeRegulationAlreadyEnabled.class, InvalidLookahead.class,
               InvalidFederationTime.class, FederateNotExecutionMember.class, SaveInProgress.class,
               RestoreInProgress.class, RTIinternalError.class);
    }

    public void enableAsynchronousDelivery()
        throws FederateNotExecutionMember, AsynchronousDeliveryAlreadyEnabled, ConcurrentAccessAttempted,
               SaveInProgress, RestoreInProgress, RTIinternalError
    {
        invoke(_request("enableAsynchronousDelivery"), FederateNotExecutionMember.class,
               AsynchronousDeliveryAlreadyEnabled.class, ConcurrentAccessAttempted.class,
               SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
    }

    public void timeAdvanceRequest(double theTime)
        throws TimeAdvanceAlreadyInProgress, EnableTimeConstrainedPending, EnableTimeRegulationPending,
               InvalidFederationTime, FederationTimeAlreadyPassed, FederateNotExecutionMember,
               SaveInProgress, RestoreInProgress, RTIinternalError
    {
        Request r = _request("timeAdvanceRequest");
        r.add_in_arg().insert_double(theTime);
        invoke(r, TimeAdvanceAlreadyInProgress.class, EnableTimeConstrainedPending.class,
               EnableTimeRegulationPending.class, InvalidFederationTime.class, FederationTimeAlreadyPassed.class,
               FederateNotExecutionMember.class, SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
    }

    public void createFederationExecution(String executionName, String FED)
        throws FederationExecutionAlreadyExists, RTIinternalError
    {
        Request r = _request("createFederationExecution");
        r.add_in_arg().insert_string(executionName);
        r.add_in_arg().insert_string(FED);
        invoke(r, FederationExecutionAlreadyExists.class, RTIinternalError.class);
    }

    public short joinFederationExecution(String yourName, String executionName, FederateAmbassador federateAmbassador)
        throws FederateAlreadyExecutionMember, FederationExecutionDoesNotExist, CouldNotOpenFED,
               ErrorReadingFED, SaveInProgress, RestoreInProgress, RTIinternalError
    {
        Request r = _request("joinFederationExecution");
        r.set_return_type(tc(TCKind.tk_ushort));
        r.add_in_arg().insert_string(yourName);
        r.add_in_arg().insert_string(executionName);
        FederateAmbassadorHelper.insert(r.add_in_arg(), federateAmbassador);
        invoke(r, FederateAlreadyExecutionMember.class, FederationExecutionDoesNotExist.class, CouldNotOpenFED.class,
               ErrorReadingFED.class, SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
        return r.return_value().extract_ushort();
    }

    public void resignFederationExecution(ResignAction theAction)
        throws InvalidResignAction, FederateOwnsAttributes, FederateNotExecutionMember, RTIinternalError
    {
        Request r = _request("resignFederationExecution");
        ResignActionHelper.insert(r.add_in_arg(), theAction);
        invoke(r, InvalidResignAction.class, FederateOwnsAttributes.class, FederateNotExecutionMember.class,
               RTIinternalError.class);
    }

    public void destroyFederationExecution(String executionName)
        throws FederationExecutionDoesNotExist, FederatesCurrentlyJoined, RTIinternalError
    {
        Request r = _request("destroyFederationExecution");
        r.add_in_arg().insert_string(executionName);
        invoke(r, FederationExecutionDoesNotExist.class, FederatesCurrentlyJoined.class, RTIinternalError.class);
    }

    private void classAttributes(String op, short theClass, short[] attributeList, _Boolean active)
    {
        Request r = _request(op);
        r.add_in_arg().insert_ushort(theClass);
        AttributeHandleSetHelper.insert(r.add_in_arg(), attributeList);
        if (active != null) _BooleanHelper.insert(r.add_in_arg(), active);
        invoke(r, ObjectClassNotDefined.class, AttributeNotDefined.class, FederateNotExecutionMember.class,
               RTIinternalError.class, RestoreInProgress.class, SaveInProgress.class);
    }

    public void publishObjectClass(short theClass, short[] attributeList)
        throws ObjectClassNotDefined, AttributeNotDefined, FederateNotExecutionMember,
               RTIinternalError, RestoreInProgress, SaveInProgress
    {
        classAttributes("publishObjectClass", theClass, attributeList, null);
    }

    public void subscribeObjectClassAttributes(short theClass, short[] attributeList, _Boolean active)
        throws ObjectClassNotDefined, AttributeNotDefined, FederateNotExecutionMember,
               RTIinternalError, RestoreInProgress, SaveInProgress
    {
        classAttributes("subscribeObjectClassAttributes", theClass, attributeList, active);
    }

    public void publishInteractionClass(short theInteraction)
        throws FederateNotExecutionMember, RestoreInProgress, InteractionClassNotDefined,
               SaveInProgress, RTIinternalError
    {
        Request r = _request("publishInteractionClass");
        r.add_in_arg().insert_ushort(theInteraction);
        invoke(r, FederateNotExecutionMember.class, RestoreInProgress.class, InteractionClassNotDefined.class,
               SaveInProgress.class, RTIinternalError.class);
    }

    public void subscribeInteractionClass(short theClass, _Boolean active)
        throws FederateLoggingServiceCalls, FederateNotExecutionMember, RTIinternalError,
               RestoreInProgress, InteractionClassNotDefined, SaveInProgress
    {
        Request r = _request("subscribeInteractionClass");
        r.add_in_arg().insert_ushort(theClass);
        _BooleanHelper.insert(r.add_in_arg(), active);
        invoke(r, FederateLoggingServiceCalls.class, FederateNotExecutionMember.class, RTIinternalError.class,
               RestoreInProgress.class, InteractionClassNotDefined.class, SaveInProgress.class);
    }

    public int registerObjectInstance(short theClass)
        throws ObjectClassNotDefined, ObjectClassNotPublished, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, RTIinternalError
    {
        Request r = _request("registerObjectInstance");
        r.set_return_type(tc(TCKind.tk_ulong));
        r.add_in_arg().insert_ushort(theClass);
        invoke(r, ObjectClassNotDefined.class, ObjectClassNotPublished.class, SaveInProgress.class,
               RestoreInProgress.class, FederateNotExecutionMember.class, RTIinternalError.class);
        return r.return_value().extract_ulong();
    }

    public void updateAttributeValues(int theObject, AttributeHandleValuePair[] theAttributes, double theTime, String theTag)
        throws ObjectNotKnown, FederateNotExecutionMember, RTIinternalError
    {
        Request r = _request("updateAttributeValues");
        r.add_in_arg().insert_ulong(theObject);
        AttributeHandleValuePairSetHelper.insert(r.add_in_arg(), theAttributes);
        r.add_in_arg().insert_double(theTime);
        r.add_in_arg().insert_string(theTag);
        invoke(r, ObjectNotKnown.class, FederateNotExecutionMember.class, RTIinternalError.class);
    }

    public void deleteObjectInstance(int theObject, String theTag)
        throws DeletePrivilegeNotHeld, ObjectNotKnown, FederateNotExecutionMember, SaveInProgress,
               RestoreInProgress, RTIinternalError
    {
        Request r = _request("deleteObjectInstance");
        r.add_in_arg().insert_ulong(theObject);
        r.add_in_arg().insert_string(theTag);
        invoke(r, DeletePrivilegeNotHeld.class, ObjectNotKnown.class, FederateNotExecutionMember.class,
               SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
    }

    public void sendInteractionWithTime(short theInteraction, ParameterHandleValuePair[] theParameters, double theTime, String theTag)
        throws InteractionClassNotDefined, InteractionClassNotPublished, InteractionParameterNotDefined,
               InvalidFederationTime, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError
    {
        Request r = _request("sendInteractionWithTime");
        r.add_in_arg().insert_ushort(theInteraction);
        ParameterHandleValuePairSetHelper.insert(r.add_in_arg(), theParameters);
        r.add_in_arg().insert_double(theTime);
        r.add_in_arg().insert_string(theTag);
        invoke(r, InteractionClassNotDefined.class, InteractionClassNotPublished.class,
               InteractionParameterNotDefined.class, InvalidFederationTime.class, FederateNotExecutionMember.class,
               SaveInProgress.class, RestoreInProgress.class, RTIinternalError.class);
    }

    public void tick()
        throws RTIinternalError
    {
        invoke(_request("tick"), RTIinternalError.class);
    }
}
