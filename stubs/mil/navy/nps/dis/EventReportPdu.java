// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type EVENT_REPORT, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class EventReportPdu extends ProtocolDataUnit
{
    public EventReportPdu()
    {
        super(PDUTypeField.EVENT_REPORT);
    }
}
