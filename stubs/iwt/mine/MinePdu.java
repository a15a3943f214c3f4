// Stand-in for IWT's mine warfare PDUs: the mine PDU, with the location of each of its mines and,
// as its data flag says, their orientations.
package iwt.mine;

import java.util.Vector;

import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.EntityType;
import mil.navy.nps.dis.EulerAngle;
import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.dis.WorldCoordinate;
import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedShort;

public class MinePdu extends ProtocolDataUnit
{
    EntityID mineEntityID = new EntityID(0, 0, 0);
    TSequence qSequence = new TSequence(false, (short) 0);
    EntityType munition = new EntityType();
    UnsignedShort fuzeType = new UnsignedShort(0), numOfMines = new UnsignedShort(0);
    WorldCoordinate refLocation = new WorldCoordinate();
    MineDataFlag mineDataFlag = new MineDataFlag(false, false, false, 0);
    Vector locations = new Vector(), orientations = new Vector();
    Vector burialDepths = new Vector(), temperatures = new Vector();

    public MinePdu()
    {
        super(PDUTypeField.MINE);
    }

    public EntityID getMineEntityID() { return mineEntityID; }
    public void setMineEntityID(EntityID v) { mineEntityID = v; }
    public TSequence getQSequence() { return qSequence; }
    public void setQSequence(TSequence v) { qSequence = v; }
    public EntityType getMunition() { return munition; }
    public void setMunition(EntityType v) { munition = v; }
    public UnsignedShort getFuzeType() { return fuzeType; }
    public void setFuzeType(UnsignedShort v) { fuzeType = v; }
    public UnsignedShort getNumOfMines() { return numOfMines; }
    public void setNumOfMines(UnsignedShort v) { numOfMines = v; }
    public WorldCoordinate getRefLocation() { return refLocation; }
    public void setRefLocation(WorldCoordinate v) { refLocation = v; }
    public MineDataFlag getMineDataFlag() { return mineDataFlag; }
    public void setMineDataFlag(MineDataFlag v) { mineDataFlag = v; }
    public VectorRecord getLocationAt(int i) { return (VectorRecord) at(locations, i, new VectorRecord()); }
    public void setLocationAt(int i, VectorRecord v) { put(locations, i, v); }
    public EulerAngle getOrientationAt(int i) { return (EulerAngle) at(orientations, i, new EulerAngle(0, 0, 0)); }
    public void setOrientationAt(int i, EulerAngle v) { put(orientations, i, v); }
    public float getBurialDepthAt(int i) { return ((Float) at(burialDepths, i, Float.valueOf(0))).floatValue(); }
    public float getTemperatureAt(int i) { return ((Float) at(temperatures, i, Float.valueOf(0))).floatValue(); }

    /** the value of mine i, or the given one for a mine that has none */
    static Object at(Vector v, int i, Object none)
    {
        return (i < v.size() && v.elementAt(i) != null) ? v.elementAt(i) : none;
    }

    static void put(Vector v, int i, Object value)
    {
        if (v.size() <= i) v.setSize(i + 1);
        v.setElementAt(value, i);
    }
}
