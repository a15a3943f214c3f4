// Stand-in for NPAC's RTI, which is a host and not served: a plain RTI server keeping each
// federation in memory. Handles are given by name, the same for every federate; registered objects
// are discovered by the other subscribed federates, their attribute updates reflected to them and
// their deletion removed at them; interactions go to the other subscribed federates; time
// constraint, regulation and advance are granted through the federate ambassador's callbacks,
// delivered on tick(), or as they come once asynchronous delivery is enabled. A constrained
// federate is granted a time no later than every other regulating federate's time (or requested
// time) plus its lookahead.
//   ./run npacrti.RTIKernelServer        (prints its IOR and writes it to ./IOR)

package npacrti;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ORB;

import RTIcap.*;
import renlaLio.ObjectNotKnown;
import renlaLio._Boolean;

public class RTIKernelServer extends _RTIKernelInterfaceImplBase
{
    static ORB orb;
    static final Hashtable federations = new Hashtable();

    public String getVersion()
    {
        return "NPAC RTI stand-in 1.3";
    }

    public RTIambassador createRTIAmbassador()
    {
        Federate f = new Federate();
        orb.connect(f);
        return f;
    }

    /** an object instance registered in a federation */
    static class Instance
    {
        int id;
        short objectClass;
        Federate owner;
    }

    static class Federation
    {
        Hashtable handles = new Hashtable();   // name -> Short, for every kind of handle
        Vector federates = new Vector();
        Hashtable instances = new Hashtable(); // Integer -> Instance
        int nextObject = 1;

        synchronized short handle(String name)
        {
            Short h = (Short) handles.get(name);
            if (h == null) {
                h = new Short((short) (handles.size() + 1));
                handles.put(name, h);
            }
            return h.shortValue();
        }

        /** grants every pending time advance that may be granted, until none may */
        synchronized void grant()
        {
            boolean granted = true;
            while (granted) {
                granted = false;
                for (Enumeration e = federates.elements(); e.hasMoreElements();) {
                    Federate f = (Federate) e.nextElement();
                    if (f.pending && (!f.constrained || f.requested <= bound(f))) {
                        f.time = f.requested;
                        f.pending = false;
                        final double t = f.time;
                        f.queue(fa -> fa.timeAdvanceGrant(t));
                        granted = true;
                    }
                }
            }
        }

        /** the earliest time at which another regulating federate may still send */
        double bound(Federate f)
        {
            double bound = Double.POSITIVE_INFINITY;
            for (Enumeration e = federates.elements(); e.hasMoreElements();) {
                Federate r = (Federate) e.nextElement();
                if (r != f && r.regulating)
                    bound = Math.min(bound, (r.pending ? r.requested : r.time) + r.lookahead);
            }
            return bound;
        }

        /** the other federates subscribed to an object class or an interaction class */
        synchronized Vector subscribers(Federate from, Short handle, boolean objects)
        {
            Vector v = new Vector();
            for (Enumeration e = federates.elements(); e.hasMoreElements();) {
                Federate f = (Federate) e.nextElement();
                if (f != from && (objects ? f.objectClasses : f.interactions).containsKey(handle))
                    v.addElement(f);
            }
            return v;
        }
    }

    interface Callback { void call(FederateAmbassador fa); }

    /** the RTI ambassador of one federate, and what the RTI knows of it */
    static class Federate extends _RTIambassadorImplBase implements Runnable
    {
        String name;
        Federation federation;
        FederateAmbassador ambassador;
        Hashtable objectClasses = new Hashtable(), interactions = new Hashtable();
        Hashtable published = new Hashtable();
        boolean regulating, constrained, pending, asynchronous;
        double time, requested, lookahead;
        final Vector callbacks = new Vector();

        void queue(Callback c)
        {
            synchronized (callbacks) {
                callbacks.addElement(c);
                callbacks.notifyAll();
            }
        }

        /** delivers the callbacks waiting, one at a time, in order */
        void deliver()
        {
            synchronized (ambassador) {
                while (true) {
                    Callback c;
                    synchronized (callbacks) {
                        if (callbacks.isEmpty()) return;
                        c = (Callback) callbacks.elementAt(0);
                        callbacks.removeElementAt(0);
                    }
                    try {
                        c.call(ambassador);
                    } catch (Exception e) {
                        System.out.println(" callback to " + name + " failed: " + e);
                    }
                }
            }
        }

        /** delivers the callbacks as they come, once asynchronous delivery is enabled */
        public void run()
        {
            while (federation != null) {
                synchronized (callbacks) {
                    if (callbacks.isEmpty())
                        try { callbacks.wait(500); } catch (InterruptedException e) { return; }
                }
                deliver();
            }
        }

        Federation member() throws FederateNotExecutionMember
        {
            if (federation == null) throw new FederateNotExecutionMember();
            return federation;
        }

        /**
         * FED is not read here, so no name is checked against an object model, and the handle
         * methods give a handle for any name. An HLA RTI reads the FED file at creation, and its
         * handle lookups throw NameNotFound for a name the file does not define.
         */
        public void createFederationExecution(String executionName, String FED) throws FederationExecutionAlreadyExists
        {
            synchronized (federations) {
                if (federations.containsKey(executionName)) throw new FederationExecutionAlreadyExists();
                federations.put(executionName, new Federation());
                System.out.println(" federation " + executionName + " created");
            }
        }

        public short joinFederationExecution(String yourName, String executionName, FederateAmbassador fa)
            throws FederateAlreadyExecutionMember, FederationExecutionDoesNotExist
        {
            if (federation != null) throw new FederateAlreadyExecutionMember();
            Federation f = (Federation) federations.get(executionName);
            if (f == null) throw new FederationExecutionDoesNotExist();
            name = yourName;
            ambassador = fa;
            synchronized (f) {
                f.federates.addElement(this);
                federation = f;
            }
            System.out.println(" " + yourName + " joined " + executionName);
            return (short) f.handle("federate " + yourName);
        }

        /**
         * theAction is ignored, so every instance this federate registered is removed at its
         * subscribers whatever the action. In HLA 1.3 the action chooses among deleting owned
         * objects, releasing attribute ownership, both or neither.
         */
        public void resignFederationExecution(ResignAction theAction) throws FederateNotExecutionMember
        {
            Federation f = member();
            synchronized (f) {
                for (Enumeration e = ((Hashtable) f.instances.clone()).elements(); e.hasMoreElements();) {
                    Instance i = (Instance) e.nextElement();
                    if (i.owner == this) remove(i, "resign");
                }
                f.federates.removeElement(this);
                federation = null;
                f.grant();
            }
            System.out.println(" " + name + " resigned");
        }

        public void destroyFederationExecution(String executionName)
            throws FederationExecutionDoesNotExist, FederatesCurrentlyJoined
        {
            synchronized (federations) {
                Federation f = (Federation) federations.get(executionName);
                if (f == null) throw new FederationExecutionDoesNotExist();
                if (!f.federates.isEmpty()) throw new FederatesCurrentlyJoined();
                federations.remove(executionName);
                System.out.println(" federation " + executionName + " destroyed");
            }
        }

        public short getObjectClassHandle(String theName) throws FederateNotExecutionMember
        {
            return member().handle("class " + theName);
        }

        public short getAttributeHandle(String theName, short whichClass) throws FederateNotExecutionMember
        {
            return member().handle("attribute " + whichClass + " " + theName);
        }

        public short getInteractionClassHandle(String theName) throws FederateNotExecutionMember
        {
            return member().handle("interaction " + theName);
        }

        public short getParameterHandle(String theName, short whichClass) throws FederateNotExecutionMember
        {
            return member().handle("parameter " + whichClass + " " + theName);
        }

        /**
         * attributeList is ignored, so only the class is marked published. An HLA RTI records
         * which attributes are published.
         */
        public void publishObjectClass(short theClass, short[] attributeList) throws FederateNotExecutionMember
        {
            member();
            published.put("class " + theClass, Boolean.TRUE);
        }

        public void publishInteractionClass(short theInteraction) throws FederateNotExecutionMember
        {
            member();
            published.put("interaction " + theInteraction, Boolean.TRUE);
        }

        /**
         * attributeList and active are ignored, so every update of the class reaches this federate
         * with all the attributes sent. An HLA RTI reflects only the subscribed attributes.
         */
        public void subscribeObjectClassAttributes(short theClass, short[] attributeList, _Boolean active)
            throws FederateNotExecutionMember
        {
            Federation f = member();
            synchronized (f) {
                objectClasses.put(new Short(theClass), Boolean.TRUE);
                for (Enumeration e = f.instances.elements(); e.hasMoreElements();) {
                    final Instance i = (Instance) e.nextElement();
                    if (i.owner != this && i.objectClass == theClass)
                        queue(fa -> fa.discoverObjectInstance(i.id, i.objectClass, "HLAobject" + i.id));
                }
            }
        }

        public void subscribeInteractionClass(short theClass, _Boolean active) throws FederateNotExecutionMember
        {
            member();
            interactions.put(new Short(theClass), Boolean.TRUE);
        }

        public int registerObjectInstance(short theClass) throws ObjectClassNotPublished, FederateNotExecutionMember
        {
            Federation f = member();
            if (!published.containsKey("class " + theClass)) throw new ObjectClassNotPublished();
            final Instance i = new Instance();
            synchronized (f) {
                i.id = f.nextObject++;
                i.objectClass = theClass;
                i.owner = this;
                f.instances.put(new Integer(i.id), i);
                for (Enumeration e = f.subscribers(this, new Short(theClass), true).elements(); e.hasMoreElements();)
                    ((Federate) e.nextElement()).queue(fa -> fa.discoverObjectInstance(i.id, i.objectClass, "HLAobject" + i.id));
            }
            return i.id;
        }

        Instance instance(int theObject) throws ObjectNotKnown, FederateNotExecutionMember
        {
            Instance i = (Instance) member().instances.get(new Integer(theObject));
            if (i == null) throw new ObjectNotKnown(theObject, "object " + theObject + " is not known");
            return i;
        }

        /**
         * Neither ownership nor time is checked, so any member may update any known instance with
         * any time stamp. An HLA RTI throws AttributeNotOwned for attributes the caller does not
         * own, and InvalidFederationTime for a time stamp that a regulating federate may not use.
         */
        public void updateAttributeValues(final int theObject, final AttributeHandleValuePair[] theAttributes,
                                          final double theTime, final String theTag)
            throws ObjectNotKnown, FederateNotExecutionMember
        {
            Instance i = instance(theObject);
            for (Enumeration e = federation.subscribers(this, new Short(i.objectClass), true).elements(); e.hasMoreElements();)
                ((Federate) e.nextElement()).queue(fa -> fa.reflectAttributeValues(theObject, theAttributes, theTime, theTag));
        }

        public void deleteObjectInstance(int theObject, String theTag)
            throws DeletePrivilegeNotHeld, ObjectNotKnown, FederateNotExecutionMember
        {
            Instance i = instance(theObject);
            if (i.owner != this) throw new DeletePrivilegeNotHeld();
            synchronized (federation) {
                remove(i, theTag);
            }
        }

        void remove(final Instance i, final String theTag)
        {
            federation.instances.remove(new Integer(i.id));
            final double t = time;
            for (Enumeration e = federation.subscribers(this, new Short(i.objectClass), true).elements(); e.hasMoreElements();)
                ((Federate) e.nextElement()).queue(fa -> fa.removeObjectInstance(i.id, t, theTag));
        }

        public void sendInteractionWithTime(final short theInteraction, final ParameterHandleValuePair[] theParameters,
                                            final double theTime, final String theTag)
            throws InteractionClassNotPublished, FederateNotExecutionMember
        {
            Federation f = member();
            if (!published.containsKey("interaction " + theInteraction)) throw new InteractionClassNotPublished();
            // Each receiver gets the interaction in its queue at once, in the order sent, whatever
            // theTime; reflections and removals are queued the same way. An HLA RTI holds
            // time-stamped messages for a time-constrained federate and delivers them in
            // time-stamp order, none later than its granted time.
            for (Enumeration e = f.subscribers(this, new Short(theInteraction), false).elements(); e.hasMoreElements();)
                ((Federate) e.nextElement()).queue(fa -> fa.receiveInteraction(theInteraction, theParameters, theTime, theTag));
        }

        public void enableTimeConstrained() throws TimeConstrainedAlreadyEnabled, FederateNotExecutionMember
        {
            Federation f = member();
            if (constrained) throw new TimeConstrainedAlreadyEnabled();
            synchronized (f) {
                constrained = true;
                final double t = time;
                queue(fa -> fa.timeConstrainedEnabled(t));
            }
        }

        public void enableTimeRegulation(double theFederateTime, double theLookahead)
            throws TimeRegulationAlreadyEnabled, InvalidLookahead, FederateNotExecutionMember
        {
            Federation f = member();
            if (regulating) throw new TimeRegulationAlreadyEnabled();
            if (theLookahead < 0) throw new InvalidLookahead();
            synchronized (f) {
                regulating = true;
                time = Math.max(time, theFederateTime);
                lookahead = theLookahead;
                final double t = time;
                queue(fa -> fa.timeRegulationEnabled(t));
            }
        }

        /**
         * Here a thread of its own then calls every queued callback as it comes, whether tick() is
         * called or not. An HLA 1.3 RTI still delivers callbacks only within tick(), and
         * asynchronous delivery there only lets receive-order messages through outside a time
         * advance.
         */
        public void enableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyEnabled, FederateNotExecutionMember
        {
            member();
            if (asynchronous) throw new AsynchronousDeliveryAlreadyEnabled();
            asynchronous = true;
            new Thread(this).start();
        }

        public void timeAdvanceRequest(double theTime)
            throws TimeAdvanceAlreadyInProgress, FederationTimeAlreadyPassed, FederateNotExecutionMember
        {
            Federation f = member();
            synchronized (f) {
                if (pending) throw new TimeAdvanceAlreadyInProgress();
                if (theTime < time) throw new FederationTimeAlreadyPassed();
                requested = theTime;
                pending = true;
                f.grant();
            }
        }

        public void tick()
        {
            if (ambassador != null) deliver();
        }
    }

    public static void main(String[] args) throws Exception
    {
        orb = ORB.init(args, null);
        RTIKernelServer kernel = new RTIKernelServer();
        orb.connect(kernel);
        String ior = orb.object_to_string(kernel);
        System.out.println("IOR " + ior);
        PrintWriter out = new PrintWriter(new FileWriter("IOR"));
        out.println(ior);
        out.close();
        Object forever = new Object();
        synchronized (forever) { forever.wait(); }
    }
}
