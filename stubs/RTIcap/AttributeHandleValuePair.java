// Stand-in for NPAC's RTI: a attribute handle and its encoded value.
package RTIcap;

public final class AttributeHandleValuePair
{
    public short attribute;
    public byte[] value;

    public AttributeHandleValuePair(short attribute, byte[] value)
    {
        this.attribute = attribute;
        this.value = value;
    }
}
