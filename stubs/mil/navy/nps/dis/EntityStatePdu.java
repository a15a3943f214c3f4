// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the entity state PDU.
package mil.navy.nps.dis;

import java.util.Vector;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedInt;
import mil.navy.nps.util.UnsignedShort;

public class EntityStatePdu extends ProtocolDataUnit
{
    EntityID entityID = new EntityID(0, 0, 0);
    UnsignedByte forceID = new UnsignedByte(0);
    EntityType entityType = new EntityType(), alternativeEntityType = new EntityType();
    float entityLinearVelocityX, entityLinearVelocityY, entityLinearVelocityZ;
    double entityLocationX, entityLocationY, entityLocationZ;
    float entityOrientationPsi, entityOrientationTheta, entityOrientationPhi;
    UnsignedInt entityAppearance = new UnsignedInt(0);
    UnsignedByte deadReckoningAlgorithm = new UnsignedByte(0);
    /**
     * This stub holds 11 bytes of other dead reckoning parameters. The DIS dead reckoning record,
     * which NPS DIS-Java writes, has a 15-byte field here.
     */
    byte[] deadReckoningParameters = new byte[11];
    LinearVelocity entityLinearAcceleration = new LinearVelocity(0, 0, 0);
    LinearVelocity entityAngularVelocity = new LinearVelocity(0, 0, 0);
    UnsignedByte characterSet = new UnsignedByte(0);
    /**
     * toByteArray writes the marking with writeUTF, as a two-byte length followed by as many bytes
     * as the text needs. NPS DIS-Java instead writes it to the DIS layout, a fixed 11-byte field
     * after the character set.
     */
    String marking = "";
    UnsignedInt capabilities = new UnsignedInt(0);
    /**
     * toByteArray writes this list last, preceded by a two-byte count. NPS DIS-Java instead writes
     * it to the DIS layout, where the count is a single byte placed right after the force ID.
     */
    Vector articulationParameters = new Vector();

    public EntityStatePdu()
    {
        super(PDUTypeField.ENTITY_STATE);
    }

    public EntityID getEntityID() { return entityID; }
    public void setEntityID(EntityID v) { entityID = v; }
    public UnsignedByte getForceID() { return forceID; }
    public void setForceID(int v) { forceID = new UnsignedByte(v); }

    public UnsignedByte getEntityTypeKind() { return entityType.getKind(); }
    public UnsignedByte getEntityTypeDomain() { return entityType.getDomain(); }
    public UnsignedShort getEntityTypeCountry() { return entityType.getCountry(); }
    public UnsignedByte getEntityTypeCategory() { return entityType.getCategory(); }
    public UnsignedByte getEntityTypeSubcategory() { return entityType.getSubCategory(); }
    public UnsignedByte getEntityTypeSpecific() { return entityType.getSpecific(); }
    public UnsignedByte getEntityTypeExtra() { return entityType.getExtra(); }
    public void setEntityTypeKind(int v) { entityType.setKind(v); }
    public void setEntityDomain(int v) { entityType.setDomain(v); }
    public void setEntityTypeCountry(int v) { entityType.setCountry(v); }
    public void setEntityTypeCategory(int v) { entityType.setCategory(v); }
    public void setEntityTypeSubcategory(int v) { entityType.setSubCategory(v); }
    public void setEntityTypeSpecific(int v) { entityType.setSpecific(v); }
    public void setEntityTypeExtra(int v) { entityType.setExtra(v); }

    public UnsignedByte getAlternativeEntityTypeKind() { return alternativeEntityType.getKind(); }
    public UnsignedByte getAlternativeEntityTypeDomain() { return alternativeEntityType.getDomain(); }
    public UnsignedShort getAlternativeEntityTypeCountry() { return alternativeEntityType.getCountry(); }
    public UnsignedByte getAlternativeEntityTypeCategory() { return alternativeEntityType.getCategory(); }
    public UnsignedByte getAlternativeEntityTypeSubcategory() { return alternativeEntityType.getSubCategory(); }
    public UnsignedByte getAlternativeEntityTypeSpecific() { return alternativeEntityType.getSpecific(); }
    public UnsignedByte getAlternativeEntityTypeExtra() { return alternativeEntityType.getExtra(); }
    public void setAlternativeEntityTypeKind(int v) { alternativeEntityType.setKind(v); }
    public void setAlternativeEntityDomain(int v) { alternativeEntityType.setDomain(v); }
    public void setAlternativeEntityCountry(int v) { alternativeEntityType.setCountry(v); }
    public void setAlternativeEntityTypeCategory(int v) { alternativeEntityType.setCategory(v); }
    public void setAlternativeEntityTypeSubcategory(int v) { alternativeEntityType.setSubCategory(v); }
    public void setAlternativeEntityTypeSpecific(int v) { alternativeEntityType.setSpecific(v); }
    public void setAlternativeEntityTypeExtra(int v) { alternativeEntityType.setExtra(v); }

    public float getEntityLinearVelocityX() { return entityLinearVelocityX; }
    public float getEntityLinearVelocityY() { return entityLinearVelocityY; }
    public float getEntityLinearVelocityZ() { return entityLinearVelocityZ; }
    public void setEntityLinearVelocityX(float v) { entityLinearVelocityX = v; }
    public void setEntityLinearVelocityY(float v) { entityLinearVelocityY = v; }
    public void setEntityLinearVelocityZ(float v) { entityLinearVelocityZ = v; }
    public double getEntityLocationX() { return entityLocationX; }
    public double getEntityLocationY() { return entityLocationY; }
    public double getEntityLocationZ() { return entityLocationZ; }
    public void setEntityLocationX(double v) { entityLocationX = v; }
    public void setEntityLocationY(double v) { entityLocationY = v; }
    public void setEntityLocationZ(double v) { entityLocationZ = v; }
    public float getEntityOrientationPsi() { return entityOrientationPsi; }
    public float getEntityOrientationTheta() { return entityOrientationTheta; }
    public float getEntityOrientationPhi() { return entityOrientationPhi; }
    public void setEntityOrientationPsi(float v) { entityOrientationPsi = v; }
    public void setEntityOrientationTheta(float v) { entityOrientationTheta = v; }
    public void setEntityOrientationPhi(float v) { entityOrientationPhi = v; }

    public UnsignedInt getEntityAppearance() { return entityAppearance; }
    public void setEntityAppearance(int v) { entityAppearance = new UnsignedInt(v); }
    public UnsignedByte getDeadReckoningAlgorithm() { return deadReckoningAlgorithm; }
    public void setDeadReckoningAlgorithm(int v) { deadReckoningAlgorithm = new UnsignedByte(v); }
    public void setDeadReckoningParameters(byte[] v) { deadReckoningParameters = v; }
    public float getEntityLinearAccelerationX() { return entityLinearAcceleration.getX(); }
    public float getEntityLinearAccelerationY() { return entityLinearAcceleration.getY(); }
    public float getEntityLinearAccelerationZ() { return entityLinearAcceleration.getZ(); }
    public void setEntityLinearAcceleration(float x, float y, float z) { entityLinearAcceleration = new LinearVelocity(x, y, z); }
    public float getEntityAngularVelocityX() { return entityAngularVelocity.getX(); }
    public float getEntityAngularVelocityY() { return entityAngularVelocity.getY(); }
    public float getEntityAngularVelocityZ() { return entityAngularVelocity.getZ(); }
    public void setEntityAngularVelocity(float x, float y, float z) { entityAngularVelocity = new LinearVelocity(x, y, z); }
    public UnsignedByte getCharacterSet() { return characterSet; }
    public void setCharacterSet(int v) { characterSet = new UnsignedByte(v); }
    public String getMarking() { return marking; }
    public void setMarking(String v) { marking = v; }
    public UnsignedInt getCapabilities() { return capabilities; }
    public void setCapabilities(int v) { capabilities = new UnsignedInt(v); }

    public UnsignedByte articulationParameterCount() { return new UnsignedByte(articulationParameters.size()); }
    public void addArticulationParameter(ArticulationParameter p) { articulationParameters.addElement(p); }
    public ArticulationParameter getArticulationParameterAt(int i) { return (ArticulationParameter) articulationParameters.elementAt(i); }
}
