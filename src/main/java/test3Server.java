/*
 * Starts an ORB, connects one test servant and prints its stringified reference. It writes the
 * reference to a fixed absolute path and to IOR in the working directory, where the client looks
 * by default. It then blocks main so the ORB keeps serving.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.ORB;

public class test3Server {

  public static void printMyIOR(String fn, String ior) {
    try {
      PrintWriter out=new PrintWriter(new FileWriter(new File(fn)));;
        out.println(ior);
        out.close();
      } catch(IOException ioe) {
      }
  }

  public static void main(String args[])
    {
      try {
	
	Properties props = new Properties();
	props.put("org.omg.CORBA.ORBClass", "worb.protocols.iiop.ORBImpl");
	props.put("org.omg.CORBA.ORBSingletonClass", "worb.protocols.iiop.ORBImpl");
	
	ORB orb = ORB.init( args, props );

	jworbTest3Servant testServ = new jworbTest3Servant();
	orb.connect(testServ);
	
	String s=orb.object_to_string(testServ);
	System.out.println("IOR "+s);
	printMyIOR("/project/speedes/users/jdoe/omniORB_2.5.0/src/examples/test3/IOR", s);
	printMyIOR("./IOR", s);
      
      Object dummy = new Object();
      // The lock object is local, so nothing notifies it and main waits until it is interrupted.
      synchronized(dummy) {dummy.wait();};
      
      }
      catch(Exception ex)
	{
	  System.err.println( "ERROR: " + ex );
	  ex.printStackTrace( System.out );
	}
    }// end of methode main

}// end of class test3Server
