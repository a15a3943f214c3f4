/**
 * Stops the master's daemon if it is running, then exits the process; with a null master, nothing
 * happens.
 */
public class exitDaemon implements Command
{
    HBDaemonTxtGUI master;

    public exitDaemon(final HBDaemonTxtGUI m)
    {
	this.master = m;
    }

    public void execute()
    {
	if (master != null)
	{
	    if (master.isDaemonRunning())
	    {
		master.stopDaemon();
	    }
	    System.exit(0);
	}
    }
}
