// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type ACTION_REQUEST, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class ActionRequestPdu extends ProtocolDataUnit
{
    public ActionRequestPdu()
    {
        super(PDUTypeField.ACTION_REQUEST);
    }
}
