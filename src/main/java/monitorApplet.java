import HeartBeat.ReportAdmin;
import HeartBeat.ReportAdminHelper;

import java.applet.Applet;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.ORB;

import worb.protocols.iiop.util.IORProvider;

/**
 * This service can remotely contact the application server daemons.
 */

public class monitorApplet extends Applet
{
 String host;
 int port;
    
/** In init() I ask the code base host for the IOR address and create a
    reference to the object server.
    */
public void init()
{
  try
  {

    URL ru = getCodeBase();

    host = ru.getHost();
    port = ru.getPort();

    if( host == null || host.length() == 0)
    {
        host = getParameter("host");
        port = Integer.parseInt(getParameter("port"));
     }
   
    String IORFile = IORProvider.askIOR(host, port, "IDL:HeartBeat/ReportAdmin:1.0");
    String IOR = null;
    if (IORFile != null && IORFile.startsWith("IOR:")) IOR = IORFile;

    if( IOR == null || !IOR.startsWith("IOR:"))
    {
      System.err.println( " does not have poper IOR address ");
      System.exit(1);
    }

    Hashtable props = new Properties();
    props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
    props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
   
    // CREATING THE ORB ...
    System.out.println( " I read IOR --> " + IOR );
    ORB orb = ORB.init(this,(Properties) props);

    // CONVERTING IOR STRING TO THE OBJECT ...

    System.out.println( " IOR --> " + IOR );
    org.omg.CORBA.Object objRef = orb.string_to_object(IOR);

    ReportAdmin myDaemon = ReportAdminHelper.narrow( objRef );

    add( new monitorPanel( myDaemon,orb)); 
    validate();
    }
    catch( Exception ex)
    {
        System.out.println( "### Exception !!! ### \n");
        ex.printStackTrace();
     }
 }
}
