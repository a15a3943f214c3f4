/** The class corresponding to the command pattern.
 *  This command class will be invoked at the panel by pressing properly button.
 */

public class startDaemon implements Command
{
 HBDaemonTxtGUI master;
 
 public startDaemon( HBDaemonTxtGUI obj)
 {
    master = obj;
 }

 public void execute()
 {
   if( master != null )
   {
     if( master.isDaemonRunning())
     {
        System.out.println( " ERROR: It is already Running! ");
        return;
      }
      else
        master.startDaemon();
    }
 }
}
