// Stand-in for NPS DIS-Java's mil.navy.nps.dis: an articulation parameter of an entity.
package mil.navy.nps.dis;

import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedInt;
import mil.navy.nps.util.UnsignedShort;

public class ArticulationParameter
{
    UnsignedByte parameterTypeDesignator = new UnsignedByte(0), changeIndicator = new UnsignedByte(0);
    UnsignedShort articulationAttachmentID = new UnsignedShort(0);
    UnsignedInt parameterType = new UnsignedInt(0);
    long parameterValue;

    public void setParameterTypeDesignator(int v) { parameterTypeDesignator = new UnsignedByte(v); }
    public UnsignedByte getParameterTypeDesignator() { return parameterTypeDesignator; }
    public void setChangeIndicator(int v) { changeIndicator = new UnsignedByte(v); }
    public UnsignedByte getChangeIndicator() { return changeIndicator; }
    public void setArticulationAttachmentID(int v) { articulationAttachmentID = new UnsignedShort(v); }
    public UnsignedShort getArticulationAttachmentID() { return articulationAttachmentID; }
    public void setParameterType(int v) { parameterType = new UnsignedInt(v); }
    public UnsignedInt getParameterType() { return parameterType; }
    public void setParameterValue(long v) { parameterValue = v; }
    public long getParameterValue() { return parameterValue; }
    public String toString() { return parameterTypeDesignator + " " + changeIndicator + " " + articulationAttachmentID + " " + parameterType + " " + parameterValue; }
}
