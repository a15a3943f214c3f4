/** The command of monitorPanel's Stop button. */

public class StopCollecting implements Command
{
  monitorPanel master;

  public StopCollecting( monitorPanel m)
  {
    master = m;
  }

  public void execute()
  {
    master.stopCollecting();
  }
}
