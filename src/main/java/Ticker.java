/*
 * Runs a high-priority loop that, every sleep interval, calls alive on each listener the servant
 * hands out and then reports the tick back to the servant.
 */
import HeartBeat.HeartBeatListener;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

public class Ticker extends RunnerObject implements HBLDebug {
  HeartBeatServant heart;
  int sleepInterval;
  String name;
  boolean stay = true;

  public Ticker(HeartBeatServant heart, int val) {
    this.heart = heart;
    sleepInterval = val;
    name = this.heart.getName();
    setPriority(Thread.MAX_PRIORITY);
  }

  public final void run () {
    debug(" in Ticker::run() ");
    while(stay) {
      try {
	Thread.sleep(sleepInterval);
      } catch (InterruptedException e) {
	debug(" ***Interrupted!** ");
	// An interrupt ends the loop, but only after this last round of notifications.
	stay = false;
      }
      // tell every registered listener that we are still alive
      HeartBeatListener hbl;
      Enumeration e = heart.getBudies();
      while(e.hasMoreElements()) {
	hbl = (HeartBeatListener)e.nextElement();
	if(hbl != null) {
	  // Any failure from one listener is swallowed so the others are still told.
	  try {
	    hbl.alive(name);
	  }
	  catch (SystemException exs) {
	  }
	  catch (Exception exnr) {
	  }
	}
      }
      heart.ticked();
    }
  }

  public void destroy() {
    stay = false;
    stop();
  }

  public void debug (String s) {
    System.out.println(s);
  }
}
