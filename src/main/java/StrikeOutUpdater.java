/*
 * Sweeps a batch of ServerInfo records once on a high-priority thread: each record older than the
 * time limit gets a miss, and past the strike-out limit the server is kept only if its listener
 * answers that it is alive, otherwise the master deletes it.
 */
import HeartBeat.HeartBeatListener;

import java.util.Enumeration;

public class StrikeOutUpdater extends RunnerObject {
    Enumeration e;
    HeartBeatServant master;
    long timeLimit = 3000l;   // 3sec count
    long time;
    int strikeOutLimit = 3;


    public StrikeOutUpdater() {
	this(null);
    }

    public StrikeOutUpdater(HeartBeatServant master) {
	setPriority(Thread.MAX_PRIORITY);
	this.master = master;
    }

    public void update(Enumeration e, int strikeOutLimit, long timeLimit) {
	this.e = e;
	this.strikeOutLimit = strikeOutLimit;
	this.timeLimit = timeLimit;
	if(this.e.hasMoreElements()) {
	    start();
	}
    }

  public final void run () {
    System.out.println(" in StrikeOutUpdater::run() ");
    HeartBeatListener hbl = null;
    boolean helpless = false;
    ServerInfo sf;
    
    // One timestamp for the whole sweep, so every record is judged against the same moment.
    time = System.currentTimeMillis();
    while(e.hasMoreElements()) {
      sf = (ServerInfo)e.nextElement();
      if(sf != null) {
	if((time - sf.getTime()) > timeLimit) {
	  sf.incrementMiss();
	  // Strictly greater: with a limit of 3, only the fourth miss triggers the check.
	  if(sf.getStrikeOut() > strikeOutLimit) {
	    // ask the server directly before dropping it
	    hbl = master.getHBL(sf.getName());
	    helpless = true;
	    if(hbl != null) {
	      try {
		helpless = !hbl.areYouAlive();
		if(!helpless)
		  sf.reset();
	      }catch (Exception exc) {}
	    }
	    if (helpless) {
	      master.delete(sf.getName());
	    }
	  }
	}
      }
    }
  }
}
