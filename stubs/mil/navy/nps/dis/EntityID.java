// Stand-in for NPS DIS-Java's mil.navy.nps.dis: an entity's site, application and entity numbers.
package mil.navy.nps.dis;

import mil.navy.nps.util.UnsignedShort;

public class EntityID
{
    UnsignedShort siteID, applicationID, entityID;

    public EntityID(int site, int application, int entity)
    {
        siteID = new UnsignedShort(site);
        applicationID = new UnsignedShort(application);
        entityID = new UnsignedShort(entity);
    }

    public UnsignedShort getSiteID() { return siteID; }
    public UnsignedShort getApplicationID() { return applicationID; }
    public UnsignedShort getEntityID() { return entityID; }
    public String toString() { return siteID + " " + applicationID + " " + entityID; }
}
