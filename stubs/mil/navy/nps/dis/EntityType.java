// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the type of an entity.
package mil.navy.nps.dis;

import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedShort;

public class EntityType
{
    UnsignedByte kind = new UnsignedByte(0), domain = new UnsignedByte(0);
    UnsignedShort country = new UnsignedShort(0);
    UnsignedByte category = new UnsignedByte(0), subCategory = new UnsignedByte(0);
    UnsignedByte specific = new UnsignedByte(0), extra = new UnsignedByte(0);

    public void setKind(int v) { kind = new UnsignedByte(v); }
    public void setDomain(int v) { domain = new UnsignedByte(v); }
    public void setCountry(int v) { country = new UnsignedShort(v); }
    public void setCategory(int v) { category = new UnsignedByte(v); }
    public void setSubCategory(int v) { subCategory = new UnsignedByte(v); }
    public void setSpecific(int v) { specific = new UnsignedByte(v); }
    public void setExtra(int v) { extra = new UnsignedByte(v); }
    public UnsignedByte getKind() { return kind; }
    public UnsignedByte getDomain() { return domain; }
    public UnsignedShort getCountry() { return country; }
    public UnsignedByte getCategory() { return category; }
    public UnsignedByte getSubCategory() { return subCategory; }
    public UnsignedByte getSpecific() { return specific; }
    public UnsignedByte getExtra() { return extra; }
    public String toString() { return kind + " " + domain + " " + country + " " + category + " " + subCategory + " " + specific + " " + extra; }
}
