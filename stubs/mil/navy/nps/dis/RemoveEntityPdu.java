// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type REMOVE_ENTITY, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class RemoveEntityPdu extends ProtocolDataUnit
{
    public RemoveEntityPdu()
    {
        super(PDUTypeField.REMOVE_ENTITY);
    }
}
