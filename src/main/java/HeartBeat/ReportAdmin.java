/*
 * Declares ReportAdmin: start, stop, and registering or removing ReportListener clients.
 */
package HeartBeat;

public interface ReportAdmin extends org.omg.CORBA.Object
{
    void start();

    void stop();

    void register(HeartBeat.ReportListener client);

    void remove(HeartBeat.ReportListener client);
}
