/*
 * Declares ReportListener, which receives reports as an array of ServerItem.
 */
package HeartBeat;

public interface ReportListener extends org.omg.CORBA.Object
{
    void report(HeartBeat.ReportListenerPackage.ServerItem rep[]);
}
