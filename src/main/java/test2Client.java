/*
 * Reads the server's reference from a file, fetches a second object from it and echoes a string
 * through that object. It then registers a local callback object and broadcasts each line typed on
 * standard input until exit or end of input. The server can only reach the callback after it is
 * connected to this ORB, so connect comes before registration.
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 *  This is a client program for testing callback and Object reference 
 *  exchanges
 */

public class test2Client{

  public static void main(String args[])
    {
      try
	{
	  String ior=new String("IOR");
	  
	  if(args.length > 0)
	    ior=args[0];
	  
	  String s = new BufferedReader(new FileReader(ior)).readLine();
	  
	  if (s != null && s.startsWith("IOR:"))
	    {
	      System.out.println(" I read IOR --> "+ s);
	    }
	  else 
	    {
	      System.err.println("Usage: java test2Client [<name_of_IOR_file>]");
	      System.exit(1);
	    }
	  
	  Properties props = new Properties();
	  
	  props.put("org.omg.CORBA.ORBClass", "worb.protocols.iiop.ORBImpl");
	  props.put("org.omg.CORBA.ORBSingletonClass", "worb.protocols.iiop.ORBImpl");
       	  
	  ORB orb = ORB.init( args, props );
	  
	  System.out.println(" IOR --> "+ s);
	  
	  jworbTest2 testServer=jworbTest2Helper.narrow(orb.string_to_object(s));
	  
          /* Object reference */
	  echo1 echo = testServer.getEchoObject();
	  
	  String ss = new String(" Garbage Can ");
	  System.out.println(" I said " + ss);
	  System.out.println(" I received " + echo.echo(ss));
	  
	  /* Callback Object */
	  callbackServant myCallBack = new callbackServant();
	  
	  orb.connect(myCallBack);
	  
	  System.out.println( " myCallBack is connected ............. ");
	  
	  testServer.registerCallback(myCallBack);
	  
	  System.out.println( " After myCallBack is registered ............. ");
	  
	  String mess = "Hello";
	  do {
	    // The first pass sends the initial Hello, and later passes send each line read.
	    if (mess != null) { testServer.broadcast(mess); 
	    System.out.println( " I broadcasted ............. ");}
	    System.out.print(" Mess ");
	    mess = new DataInputStream(System.in).readLine();
	  } while (mess != null && !mess.equals("exit"));     // end of input ends as exit does

	  // Unregistering before disconnecting keeps the server from calling an object this ORB no
	  // longer serves.
	  testServer.unregisterCallback(myCallBack); 
	  
	  orb.disconnect(myCallBack);
	  
	  System.out.print(" after orb.disconnect() ");
	  
	  
	}
      catch(Exception ex)
	{
	  System.out.println( "### Exception !!! ### \n");
	  ex.printStackTrace();
	}
    }
}
