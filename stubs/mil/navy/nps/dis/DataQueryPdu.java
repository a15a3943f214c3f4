// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type DATA_QUERY, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class DataQueryPdu extends ProtocolDataUnit
{
    public DataQueryPdu()
    {
        super(PDUTypeField.DATA_QUERY);
    }
}
