// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type ACTION_RESPONSE, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class ActionResponsePdu extends ProtocolDataUnit
{
    public ActionResponsePdu()
    {
        super(PDUTypeField.ACTION_RESPONSE);
    }
}
