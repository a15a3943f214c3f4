/*
 * A plain data struct for one server entry: machine name, port, name, check-in time and a
 * strike_out count. It has an empty constructor and one that sets all five fields.
 */
package HeartBeat.ReportListenerPackage;

public final class ServerItem
{
    public String machineName;
    public int port;
    public String name;
    public long last_check_in_time;     // milliseconds since 01-01-1970
    public int strike_out;

    public ServerItem()
    {
    }

    public ServerItem(String machineName, int port, String name, long last_check_in_time, int strike_out)
    {
        this.machineName = machineName;
        this.port = port;
        this.name = name;
        this.last_check_in_time = last_check_in_time;
        this.strike_out = strike_out;
    }
}
