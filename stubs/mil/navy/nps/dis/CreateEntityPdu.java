// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type CREATE_ENTITY, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class CreateEntityPdu extends ProtocolDataUnit
{
    public CreateEntityPdu()
    {
        super(PDUTypeField.CREATE_ENTITY);
    }
}
