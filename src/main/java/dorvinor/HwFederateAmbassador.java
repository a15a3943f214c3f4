/*
 * RTI callback handler for the HelloWorld federate. The time-management callbacks all go through
 * granted, which passes the new time and the grant to HelloWorld. Discovery, attribute reflection
 * and removal keep the shared EntityManager's Country entries in step with the remote objects.
 * Interaction parameters are only printed.
 */
package dorvinor;

import RTIcap.AttributeHandleValuePair;
import RTIcap.ParameterHandleValuePair;
import RTIcap._FederateAmbassadorImplBase;

// the callbacks of the HelloWorld federate: time grants, the other countries and their messages
public class HwFederateAmbassador extends _FederateAmbassadorImplBase {
    EntityManager entityMng;
    HelloWorld hw;

    public HwFederateAmbassador(EntityManager entityMng, HelloWorld hw){
	this.entityMng = entityMng;
	this.hw = hw;
    }

    /**
     * Both the time and the grant flag are set here, so regulation, constraint and advance grants
     * all reach HelloWorld in the same way.
     */
    void granted(double time){
	hw.setCurrentTime(time);
	hw.setTimeAdvanceGranted();
    }

    public void timeRegulationEnabled(double theFederateTime){
	granted(theFederateTime);
    }

    public void timeConstrainedEnabled(double theFederateTime){
	granted(theFederateTime);
    }

    public void timeAdvanceGrant(double theTime){
	granted(theTime);
    }

    public void discoverObjectInstance(int theObject, short theObjectClass, String theObjectName){
	entityMng.add(theObject, new Country(theObject));
    }

    public void reflectAttributeValues(int theObject, AttributeHandleValuePair[] theAttributes,
				       double theTime, String theTag){
	// Updates for an object that was never discovered, or has already been removed, are dropped;
	// no entry is created for them.
	Country country = entityMng.getEntity(theObject);
	if(country==null)
	    return;
	for(int i=0; i<theAttributes.length; i++){
	    // Attributes are matched by handle. The name is decoded from the raw bytes with the
	    // platform charset, and the population is decoded with CDRCoderEncoder. A handle that
	    // matches neither is skipped.
	    if(theAttributes[i].attribute == hw.getNameAttributeId())
		country.setName(new String(theAttributes[i].value));
	    else if(theAttributes[i].attribute == hw.getPopuAttributeId())
		country.setPopulation(CDRCoderEncoder.extractDouble(theAttributes[i].value));
	}
	// The time and the printout follow every reflection, even one in which no attribute matched.
	country.setCurrentTime(theTime);
	hw.printSimObjects();
    }

    public void removeObjectInstance(int theObject, double theTime, String theTag){
	entityMng.remove(theObject);
    }

    public void receiveInteraction(short theInteraction, ParameterHandleValuePair[] theParameters,
				   double theTime, String theTag){
	for(int i=0; i<theParameters.length; i++)
	    System.out.println(" FHW: I received " + new String(theParameters[i].value));
    }
}
