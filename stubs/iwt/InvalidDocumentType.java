// Stand-in for IWT's additions to DIS-Java: raised for a <pdu> element without a <disHeader>.
package iwt;

public class InvalidDocumentType extends RuntimeException
{
    public InvalidDocumentType()
    {
        super("a <pdu> element without a <disHeader>");
    }
}
