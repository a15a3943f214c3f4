/** Base of the HeartBeat's active objects: each start() runs run() once
    more in a thread of its own, stop() interrupts the last one started. */

public abstract class RunnerObject implements Runnable
{
  Thread runner;
  int priority=Thread.NORM_PRIORITY;

  public synchronized void start()
    {
      runner=new Thread( this);
      runner.setPriority( priority);
      runner.start();
    }

  public synchronized void stop()
    {
      if ( runner!=null )
	runner.interrupt();
    }

  public void setPriority( int priority)
    {
      this.priority=priority;
    }
}
