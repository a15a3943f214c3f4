// Stand-in for NPAC's RTI: a parameter handle and its encoded value.
package RTIcap;

public final class ParameterHandleValuePair
{
    public short parameter;
    public byte[] value;

    public ParameterHandleValuePair(short parameter, byte[] value)
    {
        this.parameter = parameter;
        this.value = value;
    }
}
