import HeartBeat.ReportAdmin;
import HeartBeat.ReportAdminHelper;

import java.util.Properties;

import org.omg.CORBA.ORB;

import worb.protocols.iiop.util.IORProvider;

/**
 * This service can remotely contact the application server daemons.
 */

public class monitorCluster
{
/**
 * Reads the daemon IOR from a file, registers a text reporter and
 * collects its reports.
 */
public static void main( String args[])
{
  try
  {
    String iorfile ;
    String IOR;
    if( args.length > 0)
      iorfile = new String( args[0]);
    else
      iorfile = new String("IOR");
    String IORFile = IORProvider.getIORFromFile(iorfile);
    if (IORFile != null && IORFile.startsWith("IOR:"))
        IOR = IORFile;
    else
      IOR = null;

    if( IOR == null || !IOR.startsWith("IOR:")) 
    {
      System.err.println( iorfile + " does not have poper IOR address ");
      System.exit(1);
    }
    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
    props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
   
    // CREATING THE ORB ...
    System.out.println( " I read IOR --> " + IOR );
    ORB orb = ORB.init(args,props);

    // CONVERTING IOR STRING TO THE OBJECT ...

    System.out.println( " IOR --> " + IOR );
    org.omg.CORBA.Object objRef = orb.string_to_object(IOR);

    ReportAdmin myDaemon = ReportAdminHelper.narrow( objRef );

// Create listener for output
    txtReporter reporter = new txtReporter();
    ORB.init().connect(reporter);

    myDaemon.register(reporter);
    reporter.collect();

    myDaemon.remove(reporter);

    System.exit(0);

    }
    catch( Exception ex)
    {
        System.out.println( "### Exception !!! ### \n");
        ex.printStackTrace();
     }
 }
}
