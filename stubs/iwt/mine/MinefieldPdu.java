// Stand-in for IWT's mine warfare PDUs: the minefield PDU.
package iwt.mine;

import java.util.Vector;

import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.dis.WorldCoordinate;
import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedShort;

public class MinefieldPdu extends ProtocolDataUnit
{
    EntityID minefieldEntityID = new EntityID(0, 0, 0);
    TSequence qSequence = new TSequence(false, (short) 0);
    UnsignedByte forceID = new UnsignedByte(0), numOfVertices = new UnsignedByte(0);
    UnsignedShort appearance = new UnsignedShort(0);
    Vector vertices = new Vector();

    public MinefieldPdu()
    {
        super(PDUTypeField.MINEFIELD);
    }

    public EntityID getMinefieldEntityID() { return minefieldEntityID; }
    public void setMinefieldEntityID(EntityID v) { minefieldEntityID = v; }
    public TSequence getQSequence() { return qSequence; }
    public void setQSequence(TSequence v) { qSequence = v; }
    public UnsignedByte getForceID() { return forceID; }
    public void setForceID(UnsignedByte v) { forceID = v; }
    public UnsignedShort getAppearance() { return appearance; }
    public void setAppearance(UnsignedShort v) { appearance = v; }
    public UnsignedByte getNumOfVertices() { return numOfVertices; }
    public void setNumOfVertices(UnsignedByte v) { numOfVertices = v; }
    public WorldCoordinate getRefLocationVerticeAt(int i) { return (WorldCoordinate) vertices.elementAt(i); }

    public void setRefLocationVerticeAt(int i, WorldCoordinate w)
    {
        if (vertices.size() <= i) vertices.setSize(i + 1);
        vertices.setElementAt(w, i);
    }
}
