// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type SET_DATA, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class SetDataPdu extends ProtocolDataUnit
{
    public SetDataPdu()
    {
        super(PDUTypeField.SET_DATA);
    }
}
