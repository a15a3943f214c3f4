// Stand-in for JDIS's comm package: the subscriber administrator of a DIS-HLA publisher.
package comm;

import jdis.SubscriberAdmin;

public class DISHLASubscriberAdmin implements SubscriberAdmin
{
    DISHLAPublisher boss;

    public void setBoss(DISHLAPublisher boss)
    {
        this.boss = boss;
    }
}
