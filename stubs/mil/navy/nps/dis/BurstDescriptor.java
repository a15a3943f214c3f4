// Stand-in for NPS DIS-Java's mil.navy.nps.dis: what a munition does when it bursts.
package mil.navy.nps.dis;

import mil.navy.nps.util.UnsignedShort;

public class BurstDescriptor
{
    EntityType munition = new EntityType();
    UnsignedShort warhead = new UnsignedShort(0), fuse = new UnsignedShort(0);
    UnsignedShort quantity = new UnsignedShort(0), rate = new UnsignedShort(0);

    public void setMunition(EntityType munition) { this.munition = munition; }
    public EntityType getMunition() { return munition; }
    public void setWarhead(int v) { warhead = new UnsignedShort(v); }
    public UnsignedShort getWarhead() { return warhead; }
    public void setFuse(int v) { fuse = new UnsignedShort(v); }
    public UnsignedShort getFuse() { return fuse; }
    public void setQuantity(int v) { quantity = new UnsignedShort(v); }
    public UnsignedShort getQuantity() { return quantity; }
    public void setRate(int v) { rate = new UnsignedShort(v); }
    public UnsignedShort getRate() { return rate; }
    public String toString() { return "munition " + munition + " warhead " + warhead + " fuse " + fuse + " quantity " + quantity + " rate " + rate; }
}
