import HeartBeat.HeartBeatListener;
import HeartBeat._HeartBeatListenerImplBase;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/** This server implements Heart Beat Listener:
    Heart Beat Listener Servers play two roles. One is
    slave here the other is a central.
    Slaves forward heart beats to the central which is
    their counter part in a very strict way. If one of 
    them is down the other one looks after it. If a slave D
    dies then the central which is associated to that slave 
    D is responsible for it. When a slave is started, it
    registers itself to its central, which keeps track of
    the references of the members of that group. If a group
    member leaves the group, the central drops the reference
    of that slave and the other slaves drop, too. So the
    group is in a strict way.   */
 

public class HeartBeatServant extends _HeartBeatListenerImplBase implements HBLDebug
{
  // roles
  public static final int SLAVE=0;
  public static final int CENTRAL=1;
  public static final int G_CENTRAL=2;

  String hostName;
  int registers;
  Hashtable maps;
  Hashtable simaps;
  ServerInfoList siList; 
  HeartBeatListener central;
  String central_name;
  StringHolder cnHolder=new StringHolder("");
  StringHolder nHolder=new StringHolder("");
  int role=SLAVE;    // give value at constructor
  String myId;
  int myNum;
  Ticker tick; 
  RegisterBroadcaster rgBroadcast;
  StrikeOutUpdater strikeBroadcast;
  HeartBeatDaemon master;
  long timeLimit=5000L;       // milisecond time to elapse to inc.strike counter
  int strikeLimit=3;      // if this much strike arrive
                             // then drop the particular node

  // if set to null, then make this server act as a Central at first
  //
  public HeartBeatServant()
    { 
      this(null);      // initially you set the central refernce here
    }

  public HeartBeatServant(HeartBeatListener c)
    {
      maps=new Hashtable();     // registered HeartBeatListeners
      simaps=new Hashtable();     // registered HeartBeatListeners in ServerInfo object
      hostName=getMachineName();
      siList=new ServerInfoList();
      central=c;

      org.omg.CORBA.ORB.init().connect( this);   // ORB creates the SERVANT

      if ( central!=null)
	{
	  try {
	    myNum=central.joinGroup(this, nHolder, cnHolder);
	    // cnHolder and nHolder are modified inside the joinGroup
	    // by the CENTRAL: cnHolder gets the name of the central
	    // and nHolder gets the name given to this HeartBeatServant
	     
	    central_name=cnHolder.value;		 	     
	    myId=nHolder.value;		  
	    registers=myNum;

	    debug(" My Master is "+central_name);
	  } 
	  catch (org.omg.CORBA.SystemException se) 
	    {	  
	      central=null;   /** if there is a communication error, then you do not have
		               a central !!! */
	      role=CENTRAL;
	      myId=hostName;
	      central_name=null;
	    }
	  catch (Exception se) 
	    {
	      central=null;   /** if there is a communication error, then you do not have
		               a central !!! */
	      /* do the same thing as above */
	      role=CENTRAL;
	      myId=hostName;
	      central_name=null;
	    }  
	}

      if ( central==null )
	{
	  /* _central subscripted names are special. Never give a child _central number */

	  /* here are member variable that should get default value prior to
	     be a central if one is unlucky (unable) to get a central*/
	  myId=hostName+"_central";
	  role=CENTRAL;
	  myNum=0;    
	  registers++;  
	} 

      // **************** If central is operational
            
      if ( central != null )
	register( central_name, 0, central);     // register first
      
      strikeBroadcast=new StrikeOutUpdater( this);     // updater doing strike

      rgBroadcast=new RegisterBroadcaster();          // broadcaster

      tick=new Ticker(this,3000);              // ticker to give beats
      tick.start();   // start ticker

      debug(" HeartBeatServant is started! ");

      switch ( role ){
      case SLAVE : 
	debug(" I am the SLAVE! ");
	break;
      case CENTRAL : 
	debug(" I am the CENTRAL! ");
	publishMyAddress ( "hbl.ior", ORB.init().object_to_string(this) ); // publish this servent's ior so that others may try to reach this
	break;
      case G_CENTRAL : 
	debug(" I am the Group CENTRAL! ");
	break;
      default:
	debug(" I am WEIRD! ");  // should never hit this
      }

    }

  /** joinGroup from another server */

  public int joinGroup(HeartBeatListener hbListener, StringHolder nHolder, StringHolder cnHolder)
    {
      int ind=-1;
 
      switch( role)      // switch the role of this object
	{
	case CENTRAL: 
	  String nm=hostName+registers;       // make the name
	  registers++;
	  register( nm, registers-1, hbListener);    // register that new one	  

	  broadcast( nm, registers-1, hbListener);

	  cnHolder.value=myId;   // inform the _central
	  nHolder.value=nm;      // inform child
	  ind=registers-1;         // send the index to the caller 
	  break;
	case SLAVE: 
	  ind=central.joinGroup( hbListener, nHolder, cnHolder);           // join the central which calls you for broadcasting
	  break;
	default:
	  break;
	} 

      return ind; 
    }

  //****************** which will be used by _central

  public void leave( String hbListener)
    {
      delete( hbListener);
    }

  /** when another heartBeatService sends an alive frame */
      
  public void alive( String hbListener)
    {
   
      ServerInfo serInfo=(ServerInfo) simaps.get( hbListener);

      debug(" ALIVE Message is received for "+hbListener);

      if ( serInfo != null )
	{
	  debug(hbListener+" is alive! <<<<< "); 
	  siList.removeFromList( serInfo);
	  serInfo.setTime( System.currentTimeMillis() );
	  serInfo.reset();
	  siList.addFromTail( serInfo);        // put serInfo at the end
	} 

    }

  public boolean areYouAlive()
    {
      return true;
    }

  /********************* about REPLICATIONS *****************/

  /** capacitate heartbeatlisteners to make the replacements */

  public void replace( String name, String replaceName, HeartBeatListener hbl)
    {
      // if the newer one is already added, do not add again

      HeartBeatListener oldHBL=(HeartBeatListener) maps.get( replaceName);
      if ( oldHBL==null)      // if newly created one
	{
	  register( replaceName,0,hbl);    // dynamically adding the replacing one
	} 

      central_name=new String( replaceName);
      central=hbl;
    }

  /** only G_CENTRAL should update every body's group vector */
  
  public void updateGroup( HeartBeatListener masterHBL, String[] names)
    {
    }

  public void register( String name, int idx, HeartBeatListener hbl)      
    {
      maps.put( name, hbl);   // simple !!
      ServerInfo sInfo=new ServerInfo( name, idx, System.currentTimeMillis());
      simaps.put( name, sInfo);
      siList.addFromTail( sInfo);

      if (registers<=idx)    // adjust the register number
	registers=idx+1;     // note that if honest, registers==idx+1
    } 

  /** this is called periodically */

  public void ticked()
    {
      debug(" HeartBeatServant ticked! ");
	
      strikeBroadcast.update( siList.enumerateList().elements(), strikeLimit, timeLimit);

      if ( master != null )
	master.report( produceReport());    // send the report to the HeartBeatDaemon
      else debug(" master is null! ");
      
    }

  /** make a report, and send it to the HeartBeatDaemon */

  final Enumeration produceReport()
    {
      ServerInfo me=new ServerInfo( getName(), myNum, System.currentTimeMillis());
      Vector siVec=siList.enumerateList();
      siVec.addElement( me);

      return siVec.elements();
   }

  /** get the HBD master */

  public HeartBeatDaemon getMaster()
    {
      return master;
    }

  public void setMaster( HeartBeatDaemon master)
    {
      this.master=master;
    }

  public String getName()
    {
      return myId;
    }

  public Enumeration getBudies()
    {
      return maps.elements();
    }

  public HeartBeatListener getHBL( String replaceName)
    {
      return (HeartBeatListener) maps.get( replaceName);
    }

  /** get machine name, or its address if the name is not fully qualified */
  
  String getMachineName()
    {
      String machineName=null;

      try {
	InetAddress ia = InetAddress.getLocalHost();
	machineName = ia.getHostName();
	// get full hostname
	if (machineName == null || machineName.indexOf ('.') == -1)
	  machineName = ia.getHostAddress();
      } catch (UnknownHostException ex) {
      }

      return machineName;
    }

  final void publishMyAddress( String file, String ior)
    {
      PrintWriter pw;
      try {
	pw=new PrintWriter( new FileWriter( new File( file)));
	pw.println( ior);
	pw.close();
      } catch (IOException e) {
	debug(" could not write "+file+": "+e);
      }
    }

  /**  delete from the maps and siList. if the one being deleted is the _central ! */

  void delete( String hbl)
    {
      debug( hbl+" will be removed!");

      maps.remove( hbl);

      ServerInfo serInfo=(ServerInfo) simaps.get( hbl);    
      if ( serInfo != null )     
	{
	  siList.removeFromList( serInfo);
	  simaps.remove( hbl);

	  /** If the _central is being deleted, a new central has to be chosen */
	  
	  if ( hbl.equals( central_name) )
	    {
	      ServerInfo siMIN=siList.findMinimum();

	      if (     (siMIN==null) || (siMIN.getId()>=myNum)     // I am the minimum 
		   ) {
		// I take over: tell the others that I am the central now

		role=CENTRAL;
		central=null;
		
		broadcastReplace(maps.elements(), central_name, myId);

		central_name=null;             // reset 

		debug("I took over removed!");

		publishMyAddress ( "hbl.ior", ORB.init().object_to_string(this) ); // publish this servent's ior so that others may try to reach this
	      }
	      else { 
		// the one with the minimum id becomes the central
		central_name=siMIN.getName();
		central=(HeartBeatListener) maps.get(central_name);
	      }
	    }
	}

    }

  void broadcastReplace( Enumeration e, String cname, String hname)
    {
      while ( e.hasMoreElements()) {
	HeartBeatListener hbl=(HeartBeatListener) e.nextElement();
	try {
	  hbl.replace( cname, hname, this);
	} catch (Exception se) {}	
      }
    }

  void broadcastLeave( Enumeration e, String cname)
    {
      while ( e.hasMoreElements()) {
	HeartBeatListener hbl=(HeartBeatListener) e.nextElement();
	try {
	  hbl.leave( cname);
	} catch (Exception se) {}	
      }
    }

  /** stop ticking and say GoodBye to the others */

  public void stop()
    {
      debug(" in HeartBeatServant::stop() ");
      tick.destroy();

      switch( role )
	{
	case SLAVE:
	  Vector vec=new Vector();
	  Enumeration e=maps.elements();
	  
	  if ( central==null )         // if no central, then
	      {
		while ( e.hasMoreElements())      // then use everybody to tell
		  vec.addElement(e.nextElement());      // populate elements
	      }
	  else 
	    {
	      vec.addElement( central);    // the only one that you can contact is your central
	    }
	  broadcastLeave( vec.elements(), myId);
	  break;
	case CENTRAL:
	  // if I am central get all hb listeners
	  broadcastLeave( maps.elements(), myId); break;
	}

    }

  /// ************************  dumb BroadCast

  /** all the other servers are informed about the new one, and the new one about them */

  void broadcast( String name, int id, HeartBeatListener hbList)
    {
      /** When a requestor server comes to join group, the central should inform all 
	  other servers. not duplicating the just added requestor server */

      Enumeration e=maps.keys();
 
      while ( e.hasMoreElements()){

	// should send to every one ....

	String key=(String) e.nextElement();
	if ( key != null)
	  if ( !key.equals( name) ){
	    HeartBeatListener hbl=(HeartBeatListener) maps.get( key);
	    if ( hbl != null)    // invoke the requesting heart beat service on the servers  
	      try {
		hbl.register( name, id, hbList);    // register this new client

	      } catch (SystemException se){}
	  }
      }
      
      /** then register every other server at the new one */
      
      Enumeration ek=maps.keys();
 
      while ( ek.hasMoreElements()){

	// send every one one by one to the register  ...

	String key=(String) ek.nextElement();
	if ( key != null)
	  if ( !key.equals( name) ){
	    HeartBeatListener hbl=(HeartBeatListener) maps.get( key);
	    ServerInfo serInfo=(ServerInfo) simaps.get( key);
	    if ( hbl != null)
	      try {
		hbList.register( key, serInfo.getId(), hbl);
	      } catch (SystemException se){}
	  }
      }
    
    }

  public void debug( String deb)
    {
      System.out.println( deb);
    }

}
