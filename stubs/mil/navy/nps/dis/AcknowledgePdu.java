// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the acknowledge PDU.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedInt;
import mil.navy.nps.util.UnsignedShort;

public class AcknowledgePdu extends ProtocolDataUnit
{
    UnsignedShort acknowledgeFlag = new UnsignedShort(0), responseFlag = new UnsignedShort(0);
    UnsignedInt requestID = new UnsignedInt(0);

    public AcknowledgePdu()
    {
        super(PDUTypeField.ACKNOWLEDGE);
    }

    public UnsignedShort getAcknowledgeFlag() { return acknowledgeFlag; }
    public void setAcknowledgeFlag(int v) { acknowledgeFlag = new UnsignedShort(v); }
    public UnsignedShort getResponseFlag() { return responseFlag; }
    public void setResponseFlag(int v) { responseFlag = new UnsignedShort(v); }
    public UnsignedInt getRequestID() { return requestID; }
    public void setRequestID(long v) { requestID = new UnsignedInt(v); }
}
