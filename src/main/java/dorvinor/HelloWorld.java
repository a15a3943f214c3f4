/*
 * Runs one simulation federate over CORBA: main reads an object reference from a file, obtains an
 * RTI ambassador from it and starts a thread whose run method drives the whole lifecycle. run
 * joins the federation execution, creating it if needed, and then looks up the class, attribute,
 * interaction and parameter handles. It publishes and subscribes, registers its own country and
 * enables time-constrained and time-regulating modes. It then loops, sending a time-stamped Hello
 * interaction and requesting a time advance at each step, and finally deletes its object, resigns
 * and tries to destroy the execution. The shared state is the grant flag guarded by the lock
 * object: run clears and polls it, nothing in this class sets it to true, and run passes this
 * object to the HwFederateAmbassador it creates.
 */
package dorvinor;

import RTIcap.AsynchronousDeliveryAlreadyEnabled;
import RTIcap.AttributeNotDefined;
import RTIcap.ConcurrentAccessAttempted;
import RTIcap.CouldNotOpenFED;
import RTIcap.DeletePrivilegeNotHeld;
import RTIcap.EnableTimeConstrainedPending;
import RTIcap.EnableTimeRegulationPending;
import RTIcap.ErrorReadingFED;
import RTIcap.FederateAlreadyExecutionMember;
import RTIcap.FederateAmbassador;
import RTIcap.FederateLoggingServiceCalls;
import RTIcap.FederateNotExecutionMember;
import RTIcap.FederateOwnsAttributes;
import RTIcap.FederatesCurrentlyJoined;
import RTIcap.FederationExecutionAlreadyExists;
import RTIcap.FederationExecutionDoesNotExist;
import RTIcap.FederationTimeAlreadyPassed;
import RTIcap.InteractionClassNotDefined;
import RTIcap.InteractionClassNotPublished;
import RTIcap.InteractionParameterNotDefined;
import RTIcap.InvalidFederationTime;
import RTIcap.InvalidLookahead;
import RTIcap.InvalidResignAction;
import RTIcap.NameNotFound;
import RTIcap.ObjectClassNotDefined;
import RTIcap.ObjectClassNotPublished;
import renlaLio.ObjectNotKnown;
import RTIcap.ParameterHandleValuePair;
import RTIcap.RTIambassador;
import RTIcap.RTIambassador1;
import RTIcap.RTIinternalError;
import RTIcap.ResignAction;
import RTIcap.RestoreInProgress;
import RTIcap.SaveInProgress;
import RTIcap.TimeAdvanceAlreadyInProgress;
import RTIcap.TimeConstrainedAlreadyEnabled;
import RTIcap.TimeRegulationAlreadyEnabled;
import renlaLio._Boolean;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import npacrti.RTIKernelInterface;
import npacrti.RTIKernelInterfaceHelper;

import org.omg.CORBA.ORB;

public class HelloWorld implements Runnable {

    // defaults
    String myCountryName = "zzz";
    double myPopulation  = 100.0;
    /**
     * Number of passes through the execution loop in run before the federate leaves; both
     * constructors overwrite it.
     */
    int    MaximumNumberOfIterations = 10;
    Thread runner;
    short  federateId;
    ORB orb;

    // configurable parameters
    double stime = 1.0; // default: slow down (ms)

    // types associated with RTI identifiers
    String         countryTypeStr    = new String("Country");
    String         countryNameTypeStr = new String("Name");
    String         countryPopuTypeStr = new String("Population");
    /**
     * getRtiIds overwrites these -1 values with RTI handles and reports success only when none of
     * these three and countryCommTypeId is still -1; class and interaction handles are short,
     * attribute and parameter handles int.
     */
    short          countryTypeId      = -1;
    int            countryNameTypeId  = -1;
    int            countryPopuTypeId  = -1;

    String countryCommTypeStr   = new String("Communication");
    String countryCommMsgTypeStr = new String("Message");
    short  countryCommTypeId  = -1;
    int    countryCommMsgTypeId = -1;

    // types and values associated with locking
    Object guard = new Object();

    // RTI types
    Hashtable className = new Hashtable();
    Hashtable attributeName = new Hashtable();
    Hashtable interactionName = new Hashtable();
    Hashtable parameterName = new Hashtable();

    // RTI ambassador
    RTIambassador rtiAmb;

    // types associated with the simulation; represents itself in system
    SimCountry myCountry;
    // manager for all (shared) objects in the system
    EntityManager EntityMng = new EntityManager();

    // representation of time advance grant
    volatile boolean advanceGranted   = false;
    /**
     * Federation time reached so far; setCurrentTime only moves it forward, and each loop step
     * requests currentTime + timeStep.
     */
    double currentTime;
    /**
     * Size of each requested time advance and also the offset used to time-stamp outgoing
     * interactions; it equals the lookahead of 5.0 passed to enableTimeRegulation in run.
     */
    double timeStep          = 5.0;
    double requestTime;

    // log printer; use this for debugging
    PrintWriter myLog;

    // constructor with a slow-down value
    public HelloWorld(RTIambassador ambassador, String country,
		      double pop, int iterations, double slowDwn, ORB orb){
	this.rtiAmb             = ambassador;
	this.myCountryName      = country;
	this.myPopulation       = pop;
	this.MaximumNumberOfIterations = iterations;
	this.orb = orb;
	// A positive slowDwn replaces the 1 ms default pause between loop steps; zero or a negative
	// value keeps the default.
	if(slowDwn>0.0)
	    stime = slowDwn;
	try {
	    // Opens hello.log with auto-flush, so each println reaches the file at once; an
	    // IOException here is ignored.
	    myLog = new PrintWriter(new FileWriter("hello.log"), true);
	}
	catch (IOException e){
	}
    }

    // constructor without a slow-down value
    public HelloWorld(RTIambassador ambassador, String country,
		      double pop, int iterations, ORB orb){
	this.rtiAmb             = ambassador;
	this.myCountryName      = country;
	this.myPopulation       = pop;
	this.MaximumNumberOfIterations = iterations;
	this.orb = orb;
	try {
	    myLog = new PrintWriter(new FileWriter("hello.log"), true);
	}
	catch (IOException e){
	}
    }

    // a thread bootstraps everything
    public void start(){
	// Creates the worker thread on the first call, and run then executes on that thread.
	if (runner == null){
	    runner = new Thread(this);
	    runner.start();
	}
	else{
	    runner.start();
	}
    }

    public void stop(){
	if (runner != null){
	    // Clearing runner afterwards also makes mySleep return at once without sleeping.
	    runner.stop();
	    runner = null;
	}
    }
    
    // setup "widgets" with which to interact with the RTI
    boolean getRtiIds(){
	// Each lookup has its own try block, so a failed lookup leaves that handle at -1 while the
	// later lookups still run; the attribute lookups use countryTypeId and the parameter lookup
	// uses countryCommTypeId, so those class handles must be found first.
	boolean result = false;
	if(rtiAmb!=null){
	    try {
		countryTypeId = rtiAmb.getObjectClassHandle(countryTypeStr);
	    } catch (FederateNotExecutionMember fnem) {
		
	    } catch (NameNotFound nnf) {
	    } catch (RTIinternalError rie){
	    }
	    try {
		countryNameTypeId = rtiAmb.getAttributeHandle(countryNameTypeStr, countryTypeId);
	    } catch (ObjectClassNotDefined ocnd) {
	    } catch (NameNotFound nnf) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (RTIinternalError rie){
	    }
	    try {
		countryPopuTypeId = rtiAmb.getAttributeHandle(countryPopuTypeStr, countryTypeId);
	    } catch (ObjectClassNotDefined ocnd) {
	    } catch (NameNotFound nnf) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (RTIinternalError rie){
	    }
	    try {
		countryCommTypeId = rtiAmb.getInteractionClassHandle(countryCommTypeStr);
	    } catch (NameNotFound nnf) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (RTIinternalError rie){
	    }
	    try {
		countryCommMsgTypeId = rtiAmb.getParameterHandle(countryCommMsgTypeStr, countryCommTypeId);
		// every handle must have been found
		result = countryTypeId!=-1 && countryNameTypeId!=-1 && countryPopuTypeId!=-1 && countryCommTypeId!=-1;
	    } catch (InteractionClassNotDefined ocnd) {
	    } catch (NameNotFound nnf) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (RTIinternalError rie){
	    }
	}
	return result;
    }

    // publish/subscribe
    boolean publishSubscribe(){
	// Subscribes to and publishes the Name and Population attributes of the Country class, then
	// subscribes to and publishes the Communication interaction; errors in the object-class steps
	// end the process, errors in the interaction steps are ignored, and only the final publish
	// decides the result.
	boolean result = false;
	if(rtiAmb!=null){
	    try {
		short[] attributes = new short[2];
		attributes[0] = (short) countryNameTypeId;
		attributes[1] = (short) countryPopuTypeId;
		((RTIambassador1) rtiAmb).subscribeObjectClassAttributes((short) countryTypeId, attributes, _Boolean.RTI_TRUE);
	    }
	    catch (ObjectClassNotDefined ocnd) {
		System.out.println(" exception ObjectClassNotDefined! ");
		System.exit(1);
	    }
	    catch (AttributeNotDefined and) {
		System.out.println(" exception AttributeNotDefined! ");
		System.exit(1);
	    }
	    catch (FederateNotExecutionMember fnem) {
		System.out.println(" exception FederateNotExecutionMember! ");
		System.exit(1);
	    }
	    catch (RTIinternalError rie) {
		System.out.println(" exception RTIinternalError! ");
		System.exit(1);
	    }
	    catch (RestoreInProgress rip) {
		System.out.println(" exception RestoreInProgress! ");
		System.exit(1);
	    }
	    catch (SaveInProgress sip) {
		System.out.println(" exception SaveInProgress! ");
		System.exit(1);
	    }
	    
	    try {
		short[] attributes = new short[2];
		attributes[0] = (short) countryNameTypeId;
		attributes[1] = (short) countryPopuTypeId;
		((RTIambassador1) rtiAmb).publishObjectClass((short) countryTypeId, attributes);
	    }
	    catch (ObjectClassNotDefined ocnd) {
		System.out.println(" exception ObjectClassNotDefined! ");
		System.exit(1);
	    }
	    catch (AttributeNotDefined and) {
		System.out.println(" exception AttributeNotDefined! ");
		System.exit(1);
	    }
	    catch (FederateNotExecutionMember fnem) {
		System.out.println(" exception FederateNotExecutionMember! ");
		System.exit(1);
	    }
	    catch (RTIinternalError rie) {
		System.out.println(" exception RTIinternalError! ");
		System.exit(1);
	    }
	    catch (RestoreInProgress rip) {
		System.out.println(" exception RestoreInProgress! ");
		System.exit(1);
	    }
	    catch (SaveInProgress sip) {
		System.out.println(" exception SaveInProgress! ");
		System.exit(1);
	    }
	    
	    try {
		((RTIambassador1) rtiAmb).subscribeInteractionClass((short) countryCommTypeId, _Boolean.RTI_TRUE);
	    }
	    catch (FederateLoggingServiceCalls flsc) {
	    }
	    catch (FederateNotExecutionMember fnem) {
	    }
	    catch (RTIinternalError rie) {
	    }
	    catch (RestoreInProgress rip) {
	    }
	    catch (InteractionClassNotDefined icnd) {
	    }
	    catch (SaveInProgress sip) {
	    }
	    try {
		((RTIambassador1) rtiAmb).publishInteractionClass((short) countryCommTypeId);
		result = true;
	    }
	    catch (FederateNotExecutionMember fnem) {
	    }
	    catch (RestoreInProgress rip) {
	    }
	    catch (InteractionClassNotDefined ocnd) {
	    }
	    catch (SaveInProgress sip) {
	    }
	    catch (RTIinternalError rie) {
	    }
	}
	return result;
    }
    
    // join the federation execution
    boolean joinFederationExecution(FederateAmbassador fedAmb){
	boolean result = false;
	if(rtiAmb!=null){
	    // Creating the execution first lets whichever federate starts first bring it into being;
	    // if it already exists the exception is ignored and the join proceeds.
	    try {
		((RTIambassador1) rtiAmb).createFederationExecution("HelloWorld", "HelloWorld.fed");
	    } catch (FederationExecutionAlreadyExists feae) {
	    } catch (RTIinternalError rie){	
	    }
	    try {
		// The country name is used as the federate name for the join.
		federateId = ((RTIambassador1) rtiAmb).joinFederationExecution(myCountryName, "HelloWorld", fedAmb);
		result = true;
	    } catch (FederateAlreadyExecutionMember fael) {
	    } catch (FederationExecutionDoesNotExist fedne) {
	    } catch (CouldNotOpenFED conf) {
	    } catch (ErrorReadingFED erff) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (RTIinternalError rie){
	    }
	}
	return result;
    }


    // leave this federation execution
    void leaveFederationExecution(){
	// Teardown order: delete this federate's object instance, resign, then try to destroy the
	// execution; destroying fails with FederatesCurrentlyJoined while others are still joined, and
	// that is ignored so whichever federate leaves last can remove it.
	if(rtiAmb!=null){
	    try{
		((RTIambassador1) rtiAmb).deleteObjectInstance(myCountry.getObjectID(), "destroy");
	    } catch (DeletePrivilegeNotHeld dpnh) {
	    } catch (ObjectNotKnown onk) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (RTIinternalError rie){
	    }
	    try{
		((RTIambassador1) rtiAmb).resignFederationExecution(ResignAction.DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES);
	    } catch (InvalidResignAction fael) {
	    } catch (FederateOwnsAttributes federAttr) {
	    } catch (FederateNotExecutionMember fedne) {
	    } catch (RTIinternalError rie){
	    }
	    try{
		((RTIambassador1) rtiAmb).destroyFederationExecution("HelloWorld");
	    } catch (FederationExecutionDoesNotExist fedne) {
	    } catch (FederatesCurrentlyJoined fCj) {
	    } catch (RTIinternalError rie){
	    }
	}
    }
    
    // register oneself in the RTI
    boolean registerMyCountry(){
	boolean result = false;
	if(rtiAmb!=null){
	    try{
		// The identifier handed out by the RTI becomes the ObjectID of the SimCountry that
		// represents this federate; myCountry stays null if registration fails.
		int objectID = ((RTIambassador1) rtiAmb).registerObjectInstance(countryTypeId);
		myCountry = new SimCountry(rtiAmb,this, myCountryName, myPopulation, objectID);
		result = true;
	    } catch (ObjectClassNotDefined ocnd) {
	    } catch (ObjectClassNotPublished ocnp) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (RTIinternalError rie){
	    }
	}
	return result;
    }

    // run method
    public void run(){
	int iter = 0;
	// create and register fed. ambassador
	myLog.println(" before HwFederateAmbassador definition ");
	// The ambassador receives the entity manager and this object, and connecting it to the ORB
	// makes it reachable as a CORBA object.
	HwFederateAmbassador fa = new HwFederateAmbassador(EntityMng, this);
	ORB fal=orb;
	fal.connect(fa);
	myLog.println(" HwFederateAmbassador is defined ");
	// The short-circuit order matters: handles are looked up only after joining, publishing needs
	// the handles, and registering an instance needs the class published; any failure skips to the
	// final message without resigning.
	if( joinFederationExecution(fa) &&
	    getRtiIds() &&
	    publishSubscribe() &&
	    registerMyCountry()){

	    // enable time constrained
	    resetTimeAdvanceGranted();
	    try{
		rtiAmb.enableTimeConstrained();
	    } catch (TimeAdvanceAlreadyInProgress taip) {
	    } catch (EnableTimeConstrainedPending etcp) {
	    } catch (TimeConstrainedAlreadyEnabled tcae) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (RTIinternalError rie){
	    }
	    // wait for enabling time constrained ...
	    tickRTI(2);
	    // enable time regulating
	    resetTimeAdvanceGranted();
	    try{
		// Regulation starts at the current time with a lookahead of 5.0, one timeStep, which is
		// why sendInteractionMsg stamps messages at currentTime + timeStep.
		rtiAmb.enableTimeRegulation(currentTime, 5.0);
	    } catch (TimeAdvanceAlreadyInProgress taip) {
	    } catch (EnableTimeRegulationPending etrp) {
	    } catch (ConcurrentAccessAttempted caa ) {
	    } catch (TimeRegulationAlreadyEnabled trae) {
	    } catch (InvalidLookahead il) {
	    } catch (InvalidFederationTime ift) {
	    } catch (FederateNotExecutionMember fnem) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (RTIinternalError rie){
	    }
	    // wait for enabling time regulation
	    tickRTI(2);
	    try{
		// Asynchronous delivery lets receive-order messages arrive while the federate is not
		// waiting on a time advance.
		rtiAmb.enableAsynchronousDelivery();
	    } catch (FederateNotExecutionMember fnem) {
	    } catch  (AsynchronousDeliveryAlreadyEnabled adae) {
	    } catch (ConcurrentAccessAttempted caa) {
	    } catch (SaveInProgress sip) {
	    } catch (RestoreInProgress rip) {
	    } catch (RTIinternalError rie){
	    }

	    // add own country to the entity manager
	    EntityMng.add(myCountry.getObjectID(), myCountry);
	    	    
	    // execution cycle
	    while(iter++ < MaximumNumberOfIterations){
		// send interactions:
		sendInteractionMsg("Hello");
		// do the work
		if((iter % 10)==0)
		    myCountry.UpdateName(myCountry.getName());
		// With 10 iterations, iter runs from 1 to 10 inside the loop, so the name update above
		// runs once, at iter 10; clearing the flag before the request keeps the previous step's
		// grant from ending this step's wait.
		resetTimeAdvanceGranted(); // set to false
		// Example: at currentTime 15.0 with timeStep 5.0 the request is for 20.0; currentTime
		// moves only when setCurrentTime is called with a later time.
		requestTime = currentTime + timeStep;
		// The request is re-sent every 2 ms until the flag is set; a repeat made while one is
		// pending raises TimeAdvanceAlreadyInProgress, which is ignored.
		do{
		    try{
			rtiAmb.timeAdvanceRequest(requestTime);
		    } catch (TimeAdvanceAlreadyInProgress taam) {
		    } catch (EnableTimeConstrainedPending etcp) {
		    } catch (EnableTimeRegulationPending etrp) {
		    } catch (InvalidFederationTime ift) {
		    } catch (FederationTimeAlreadyPassed ftap) {
		    } catch (FederateNotExecutionMember fnem) {
		    } catch (SaveInProgress sip) {
		    } catch (RestoreInProgress rip) {
		    } catch (RTIinternalError rie){
		    }
		    mySleep(2); // a bit
		}while(!isTimeAdvanceGranted());
		// Pause between steps of stime milliseconds, truncated by the long cast, so 2.7 gives 2.
		mySleep((long) stime);
	    }
	    // Reached only after all iterations have run.
	    leaveFederationExecution();
	}
	System.out.println(" FHW: I finished!");
    }


    public void sendInteractionMsg(String msg){
	if(rtiAmb!=null){
	    // The message travels as the string's bytes in the platform's default charset, under the
	    // Message parameter handle.
	    ParameterHandleValuePair[] msgPair = new ParameterHandleValuePair[1];
	    msgPair[0] = new ParameterHandleValuePair((short) countryCommMsgTypeId, msg.getBytes());
	    try{
		// no earlier than the lookahead, one time step, allows
		((RTIambassador1) rtiAmb).sendInteractionWithTime(countryCommTypeId, msgPair, currentTime + timeStep,"");
		// Printed only when the send returns without an exception; any failure skips this line and
		// is otherwise ignored.
		System.out.println(new String(" FHW: I(" + 
					      myCountry.getName() + ") sent " + msg));
	    }
	    catch (InteractionClassNotDefined icnd) {
	    }
	    catch (InteractionClassNotPublished icnp) {
	    }
	    catch (InteractionParameterNotDefined ipnd) {
	    }
	    catch (InvalidFederationTime ift) {
	    }
	    catch (FederateNotExecutionMember fnem) {
	    }
	    catch (SaveInProgress sip) {
	    }
	    catch (RestoreInProgress rip) {
	    }
	    catch (RTIinternalError rie){
	    }
	}  
    }
   

    /**
     * Writes go through the guard lock while isTimeAdvanceGranted reads without it; because the
     * field is volatile, a polling thread still sees a change made on another thread.
     */
    public void resetTimeAdvanceGranted(){
	synchronized(guard){
	    advanceGranted = false;
	}
    }

    public void setTimeAdvanceGranted(){
	synchronized(guard){
	    advanceGranted = true;
	}
    }

    public boolean isTimeAdvanceGranted(){
	return advanceGranted;
    }

    /**
     * Ignores times earlier than the current one, so currentTime never moves backwards: 20.0
     * followed by 18.0 leaves 20.0.
     */
    public void setCurrentTime(double time){
	if(time>=currentTime)
	    currentTime = time;
    }

    /**
     * Prints a heading with the current time, then identifier, name and population for each entity
     * in the manager, in the table's enumeration order.
     */
    public void printSimObjects(){
	Enumeration en = EntityMng.getAllEntities();
	Country country;
	int oID = 0;
	String name = null;
	double population = 0.0;
	System.out.println(" At time : " + currentTime);
	while (en.hasMoreElements()){
	    country = (Country) en.nextElement();
	    if(country!=null){
		oID = country.getObjectID();
		name = country.getName();
		population = country.getPopulation();        
		System.out.println(oID + " " + name + " " + 
				   population);
	    }
	}
    }

    /**
     * Narrowed to short for callers; the value stays -1 until getRtiIds finds the handle.
     */
    public short getPopuAttributeId(){
	return (short) countryPopuTypeId;
    }

    public short getNameAttributeId(){
	return (short) countryNameTypeId;
    }
    
    public final void mySleep(long time){
	// Sleeps only while a worker thread is recorded in runner; an interrupt ends the sleep early
	// and is otherwise ignored.
	try { if(runner==null)
	    return;
	Thread.sleep(time);
	} catch (InterruptedException e){
	}
    }

    public void tickRTI(long time){
	// Ticks the RTI about every 2 ms so it can deliver callbacks, with no timeout, until the grant
	// flag is set.
	while(!isTimeAdvanceGranted()){
	    try {
		((RTIambassador1) rtiAmb).tick();
	    } catch (RTIinternalError rie){
	    }
	    mySleep(2);
	}
    }
	    

    /**
     * Reads the first line of ../IOR as a stringified object reference, narrows it to the RTI
     * kernel interface and prints its version; with at least three arguments (country name,
     * population, iteration count) it creates an ambassador and starts the federate thread.
     */
    public static void main(String[] args){
	try {
	    ORB orb = ORB.init(args, null);
	    try {
		BufferedReader bufread = 
		    new BufferedReader(new FileReader("../IOR"));
		String ior = bufread.readLine();
		if(ior!=null){
		    org.omg.CORBA.Object fed = orb.string_to_object(ior);
		    RTIKernelInterface rtikp = RTIKernelInterfaceHelper.narrow(fed);
		    String ver = rtikp.getVersion();
		    System.out.println(" Version is : " + ver);
		    // With fewer than three arguments only the version is printed and no federate starts.
		    if(args.length>2){
			RTIambassador rtiAmb = rtikp.createRTIAmbassador();		
			// A malformed population or iteration count throws NumberFormatException, which the
			// inner catch ignores without output.
			HelloWorld hw = new HelloWorld(rtiAmb, args[0], 
						       Double.valueOf(args[1]).doubleValue() , 
						       Integer.parseInt(args[2]), orb);
			hw.start();
		    }
		}
		else{
		    System.out.println(" IOR file is empty| \n I can not find the address of RTIKernelInterface ");
		}
	    }
	    catch (FileNotFoundException fnf){
	    }
	    catch (IOException ioe){
	    }
	    catch (NumberFormatException nfe){
	    }
	}
	catch (Exception e) {
	    // Any other exception, such as one from ORB setup or the CORBA calls, is printed with its
	    // stack trace to standard output.
	    System.out.println("ERROR : " + e) ;
	    e.printStackTrace(System.out);
	}   
    }
}
