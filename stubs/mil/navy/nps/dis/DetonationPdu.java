// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the detonation PDU.
package mil.navy.nps.dis;

import java.util.Vector;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedByte;

public class DetonationPdu extends ProtocolDataUnit
{
    EntityID firingEntityID = new EntityID(0, 0, 0), targetEntityID = new EntityID(0, 0, 0);
    EntityID munitionID = new EntityID(0, 0, 0);
    EventID eventID = new EventID((short) 0, (short) 0, (short) 0);
    LinearVelocity velocity = new LinearVelocity(0, 0, 0);
    WorldCoordinate locationInWorldCoordinate = new WorldCoordinate();
    BurstDescriptor burstDescription = new BurstDescriptor();
    EntityCoordinate locationInEntityCoordinates = new EntityCoordinate(0, 0, 0);
    UnsignedByte detonationResult = new UnsignedByte(0);
    Vector articulationParameters = new Vector();

    public DetonationPdu()
    {
        super(PDUTypeField.DETONATION);
    }

    public EntityID getFiringEntityID() { return firingEntityID; }
    public void setFiringEntityID(EntityID v) { firingEntityID = v; }
    public EntityID getTargetEntityID() { return targetEntityID; }
    public void setTargetEntityID(EntityID v) { targetEntityID = v; }
    public EntityID getMunitionID() { return munitionID; }
    public void setMunitionID(EntityID v) { munitionID = v; }
    public EventID getEventID() { return eventID; }
    public void setEventID(EventID v) { eventID = v; }
    public LinearVelocity getVelocity() { return velocity; }
    public void setVelocity(float x, float y, float z) { velocity = new LinearVelocity(x, y, z); }
    public WorldCoordinate getLocationInWorldCoordinate() { return locationInWorldCoordinate; }
    public void setLocationInWorldCoordinate(WorldCoordinate v) { locationInWorldCoordinate = v; }
    public BurstDescriptor getBurstDescription() { return burstDescription; }
    public void setBurstDescription(BurstDescriptor v) { burstDescription = v; }
    public EntityCoordinate getLocationInEntityCoordinates() { return locationInEntityCoordinates; }
    public void setLocationInEntityCoordinates(float x, float y, float z) { locationInEntityCoordinates = new EntityCoordinate(x, y, z); }
    public UnsignedByte getDetonationResult() { return detonationResult; }
    public void setDetonationResult(int v) { detonationResult = new UnsignedByte(v); }
    public UnsignedByte articulationParameterCount() { return new UnsignedByte(articulationParameters.size()); }
    public void addArticulationParameter(ArticulationParameter p) { articulationParameters.addElement(p); }
    public ArticulationParameter getArticulationParameterAt(int i) { return (ArticulationParameter) articulationParameters.elementAt(i); }
}
