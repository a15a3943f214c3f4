// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type DATA, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class DataPdu extends ProtocolDataUnit
{
    public DataPdu()
    {
        super(PDUTypeField.DATA);
    }
}
