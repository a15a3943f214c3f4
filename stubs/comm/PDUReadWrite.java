// Stand-in for JDIS's comm package: reads a PDU of any type it knows from a <pdu> element.
package comm;

import iwt.InvalidDocumentType;
import mil.navy.nps.dis.*;
import mil.navy.nps.disEnumerations.PDUTypeField;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PDUReadWrite
{
    /** the PDU that the element gives, or null for a type it does not know */
    public static ProtocolDataUnit getPDU(Element e)
    {
        NodeList headers = e.getElementsByTagName("disHeader");
        if (headers.getLength() < 1) throw new InvalidDocumentType();
        ProtocolDataUnit pdu;
        switch (Short.parseShort(((Element) headers.item(0)).getAttribute("pduType"))) {
        case PDUTypeField.ENTITY_STATE: pdu = new EntityStatePdu(); break;
        case PDUTypeField.FIRE: pdu = new FirePdu(); break;
        case PDUTypeField.DETONATION: pdu = new DetonationPdu(); break;
        case PDUTypeField.START_RESUME: pdu = new StartResumePdu(); break;
        case PDUTypeField.STOP_FREEZE: pdu = new StopFreezePdu(); break;
        case PDUTypeField.ACKNOWLEDGE: pdu = new AcknowledgePdu(); break;
        case PDUTypeField.MINEFIELD: pdu = new iwt.mine.MinefieldPdu(); break;
        case PDUTypeField.MINE: pdu = new iwt.mine.MinePdu(); break;
        default: return null;
        }
        pdu.extract(e);
        return pdu;
    }
}
