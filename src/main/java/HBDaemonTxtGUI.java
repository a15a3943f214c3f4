/*
 * Console front end for a HeartBeatDaemon. run starts the daemon and then reads lines from
 * standard input. It trims each line and executes the Command registered under that word, until
 * input ends.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

/** The text interface of the HeartBeat daemon: it starts the daemon, then
    runs the commands typed at the standard input: start, stop, exit. */

public class HBDaemonTxtGUI extends Thread
{
  HeartBeatDaemon daemon;
  /**
   * Maps command words to Command objects, which call back into this class through the reference
   * passed to each one.
   */
  Hashtable cmds=new Hashtable();

  public HBDaemonTxtGUI( HeartBeatDaemon daemon)
    {
      this.daemon=daemon;
      cmds.put( "start", new startDaemon( this));
      cmds.put( "stop", new stopDaemon( this));
      cmds.put( "exit", new exitDaemon( this));
    }

  public boolean isDaemonRunning()
    {
      return daemon.isRunning();
    }

  public void startDaemon()
    {
      daemon.start();
    }

  public void stopDaemon()
    {
      daemon.stop();
    }

  public void run()
    {
      startDaemon();
      System.out.println(" Commands: start, stop, exit ");
      try {
	BufferedReader in=new BufferedReader( new InputStreamReader( System.in));
	String line;
	// The loop ends when standard input is closed. An IOException also ends it, silently.
	while ( (line=in.readLine())!=null ) {
	  Command cmd=(Command) cmds.get( line.trim());
	  // Blank lines are skipped without output, and any other unknown word is echoed back as
	  // unknown.
	  if ( cmd!=null )
	    cmd.execute();
	  else if ( line.trim().length()>0 )
	    System.out.println(" Unknown command: "+line.trim());
	}
      } catch (IOException e) {
      }
    }
}
