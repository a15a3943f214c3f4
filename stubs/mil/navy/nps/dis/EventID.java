// Stand-in for NPS DIS-Java's mil.navy.nps.dis: an event's number, application and site.
package mil.navy.nps.dis;

import mil.navy.nps.util.UnsignedShort;

public class EventID
{
    /**
     * Written event first here, while IEEE 1278.1 orders site, application, event.
     */
    UnsignedShort eventID, applicationID, siteID;

    public EventID(short event, short application, short site)
    {
        eventID = new UnsignedShort(event);
        applicationID = new UnsignedShort(application);
        siteID = new UnsignedShort(site);
    }

    public UnsignedShort getEventID() { return eventID; }
    public UnsignedShort getApplicationID() { return applicationID; }
    public UnsignedShort getSiteID() { return siteID; }
    public String toString() { return eventID + " " + applicationID + " " + siteID; }
}
