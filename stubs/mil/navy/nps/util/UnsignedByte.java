// Stand-in for NPS DIS-Java's mil.navy.nps.util: an unsigned 8-bit number.
package mil.navy.nps.util;

public class UnsignedByte extends Number
{
    private final long value;

    public UnsignedByte(long value)
    {
        this.value = value & 0xFF;
    }

    public int intValue() { return (int) value; }
    public long longValue() { return value; }
    public float floatValue() { return value; }
    public double doubleValue() { return value; }
    public String toString() { return Long.toString(value); }
}
