// Stand-in for IWT's mine warfare PDUs: a quiescent flag and a sequence number.
package iwt.mine;

public class TSequence
{
    boolean quiescent;
    short sequence;

    public TSequence(boolean quiescent, short sequence)
    {
        this.quiescent = quiescent;
        this.sequence = sequence;
    }

    public boolean getQuiescent() { return quiescent; }
    public short getSequence() { return sequence; }
    public String toString() { return quiescent + " " + sequence; }
}
