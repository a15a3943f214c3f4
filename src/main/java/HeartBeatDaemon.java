import HeartBeat.HeartBeatListener;
import HeartBeat.HeartBeatListenerHelper;
import HeartBeat.ReportListener;
import HeartBeat.ReportListenerPackage.ServerItem;
import HeartBeat._ReportAdminImplBase;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.ORB;

import worb.protocols.iiop.util.IORProvider;

/** The daemon of a host: it starts and stops the host's HeartBeatServant
    and reports the group that the servant sees to its report listeners. */

public class HeartBeatDaemon extends _ReportAdminImplBase implements HBLDebug
{
  HeartBeatServant servant;
  Vector listeners=new Vector();

  public void register( ReportListener client)
    {
      listeners.addElement( client);
      debug(" A report listener is registered! ");
    }

  public void remove( ReportListener client)
    {
      listeners.removeElement( client);
      debug(" A report listener is removed! ");
    }

  /** starts the servant: it joins the central in hbl.ior if that one answers,
      else it becomes the central */

  public synchronized void start()
    {
      if ( servant!=null )
	return;
      HeartBeatListener central=null;
      try {
	central=HeartBeatListenerHelper.narrow( ORB.init().string_to_object(
	  IORProvider.getIORFromFile( "hbl.ior")));
	if ( !central.areYouAlive() )
	  central=null;
      } catch (Exception e) {
	central=null;
      }
      servant=new HeartBeatServant( central);
      servant.setMaster( this);
    }

  public synchronized void stop()
    {
      if ( servant==null )
	return;
      servant.stop();
      ORB.init().disconnect( servant);
      servant=null;
    }

  public boolean isRunning()
    {
      return servant!=null;
    }

  /** reports the ServerInfos to every registered listener */

  public void report( Enumeration e)
    {
      HeartBeatServant s=servant;
      Vector items=new Vector();
      while ( e.hasMoreElements()) {
	ServerInfo si=(ServerInfo) e.nextElement();
	items.addElement( new ServerItem( s==null ? "" : s.hostName, 0, si.getName(),
					  si.getTime(), si.getStrikeOut()));
      }
      ServerItem[] rep=new ServerItem[items.size()];
      items.copyInto( rep);

      Enumeration le=((Vector) listeners.clone()).elements();
      while ( le.hasMoreElements()) {
	ReportListener rl=(ReportListener) le.nextElement();
	try {
	  rl.report( rep);
	} catch (Exception ex) {
	  listeners.removeElement( rl);    // it is gone
	}
      }
    }

  public void debug( String s)
    {
      System.out.println( s);
    }
}
