/** The command of monitorPanel's Start button. */

public class StartCollecting implements Command
{
  monitorPanel master;

  public StartCollecting( monitorPanel m)
  {
    master = m;
  }

  public void execute()
  {
    master.startCollecting();
  }
}
