// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a PDU of type COMMENT, of which the project reads only
// the header.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;

public class CommentPdu extends ProtocolDataUnit
{
    public CommentPdu()
    {
        super(PDUTypeField.COMMENT);
    }
}
