package dorvinor;

import RTIcap.AttributeHandleValuePair;
import RTIcap.FederateNotExecutionMember;
import RTIcap.RTIambassador;
import RTIcap.RTIambassador1;
import RTIcap.RTIinternalError;
import renlaLio.ObjectNotKnown;

// the country that this federate simulates: it sends its attributes to the RTI
public class SimCountry extends Country {
    RTIambassador rtiAmb;
    HelloWorld hw;

    public SimCountry(RTIambassador rtiAmb, HelloWorld hw, String cName, double cPopu, int oID){
	super(cName, cPopu, oID);
	this.rtiAmb = rtiAmb;
	this.hw = hw;
    }

    // send the name and the population as attribute values
    public void UpdateName(String cName){
	setName(cName);
	AttributeHandleValuePair[] attrs = new AttributeHandleValuePair[2];
	attrs[0] = new AttributeHandleValuePair(hw.getNameAttributeId(), cName.getBytes());
	attrs[1] = new AttributeHandleValuePair(hw.getPopuAttributeId(),
						CDRCoderEncoder.toByte(getPopulation()));
	try{
	    ((RTIambassador1) rtiAmb).updateAttributeValues(getObjectID(), attrs, hw.currentTime + hw.timeStep, "");
	} catch (ObjectNotKnown onk) {
	} catch (FederateNotExecutionMember fnem) {
	} catch (RTIinternalError rie){
	}
    }
}
