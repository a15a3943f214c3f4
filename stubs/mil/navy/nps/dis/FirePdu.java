// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the fire PDU.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedInt;

public class FirePdu extends ProtocolDataUnit
{
    EntityID firingEntityID = new EntityID(0, 0, 0), targetEntityID = new EntityID(0, 0, 0);
    EntityID munitionID = new EntityID(0, 0, 0);
    EventID eventID = new EventID((short) 0, (short) 0, (short) 0);
    UnsignedInt fireMissionIndex = new UnsignedInt(0);
    WorldCoordinate locationInWorldCoordinate = new WorldCoordinate();
    BurstDescriptor burstDescriptor = new BurstDescriptor();
    LinearVelocity velocity = new LinearVelocity(0, 0, 0);
    float range;

    public FirePdu()
    {
        super(PDUTypeField.FIRE);
    }

    public EntityID getFiringEntityID() { return firingEntityID; }
    public void setFiringEntityID(EntityID v) { firingEntityID = v; }
    public EntityID getTargetEntityID() { return targetEntityID; }
    public void setTargetEntityID(EntityID v) { targetEntityID = v; }
    public EntityID getMunitionID() { return munitionID; }
    public void setMunitionID(EntityID v) { munitionID = v; }
    public EventID getEventID() { return eventID; }
    public void setEventID(EventID v) { eventID = v; }
    public UnsignedInt getFireMissionIndex() { return fireMissionIndex; }
    public void setFireMissionIndex(int v) { fireMissionIndex = new UnsignedInt(v); }
    public WorldCoordinate getLocationInWorldCoordinate() { return locationInWorldCoordinate; }
    public void setLocationInWorldCoordinate(WorldCoordinate v) { locationInWorldCoordinate = v; }
    public BurstDescriptor getBurstDescriptor() { return burstDescriptor; }
    public void setBurstDescriptor(BurstDescriptor v) { burstDescriptor = v; }
    public LinearVelocity getVelocity() { return velocity; }
    public void setVelocity(float x, float y, float z) { velocity = new LinearVelocity(x, y, z); }
    public float getRange() { return range; }
    public void setRange(float v) { range = v; }
}
