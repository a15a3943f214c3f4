// Stand-in for JDIS's comm package: publishes PDUs to a DIS-HLA server, by datagrams as
// MulticastPDUPublisher does.
package comm;

public class DISHLAPublisher extends MulticastPDUPublisher
{
    public DISHLAPublisher(String server, int port)
    {
        super(server, port);
    }
}
