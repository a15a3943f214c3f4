import HeartBeat.ReportAdminHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.ORB;

import worb.protocols.iiop.util.IORProvider;

/** Starts the HeartBeat daemon, writes its IOR to ./IOR unless a valid
 * IOR file already exists, and starts the text interface.
 */

public class startHBDaemon
{

//-------------------------------------------
  static public void printMyIOR( String fileName, String ior)
  {
       try
       {
           PrintWriter fw = new PrintWriter( new FileWriter( new File( fileName)));
           fw.println( ior);
           fw.close();
        } catch( IOException error)
       {
              return;
         }
       return;
  }


public static void main( String[] args)
{
  try
  {
    // I am loading PROPERTIES FOR THE JWORB...

    String  myIOR = null;
    boolean newfile = true;

    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
    props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");

    // CREATING THE ORB ...

    ORB orb = ORB.init(args,props);

    // CREATING THE SERVANT ...

    HeartBeatDaemon serv = new HeartBeatDaemon();

    // REGISTERING THE SERVANT WITH THE ORB ...

    orb.connect( serv);

    // CONVERTING THE OBJECT TO A IOR STRING ...  

    String strIOR = orb.object_to_string( serv );

    // HERE IS WHERE WE OUTPUT THE VALUE OF THE IOR ...

    System.out.println("IOR "+strIOR);

    try
    {
      myIOR = IORProvider.getIORFromFile( "IOR");

      if( myIOR != null )
      {
        // CONVERT THE STRING IOR BACK INTO AN OBJECT ...

        ReportAdminHelper.narrow( ORB.init().string_to_object(myIOR) );
        newfile = false;
        }
    }
    catch( Exception ex)
    {
    }
    if( newfile )
         printMyIOR( "./IOR", strIOR );
    

   new HBDaemonTxtGUI( serv).start();

  }
  catch (Exception e)
  {
    System.err.println( "ERROR: "+e );
    e.printStackTrace(System.out);
  }
}
};
