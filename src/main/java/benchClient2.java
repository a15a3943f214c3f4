import java.io.DataInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.omg.CORBA.ORB;

/**
 * benchClient2 - is an IIOP client.  
 * It expects at least the two paramaters host and port from which 
 * it will access a Naming Service interface 
 * that listens to the input port.
 */
public class benchClient2
{
// ********************************************************************
// Locator_ROUTINE
// ********************************************************************

  /**
   * getIOR is a method that uses the java URL service to 
   * interogate the 'Naming Service' which is a java servlet running 
   * within the Web server.
   *
   * If the method is successful it returns the IOR of the Object idenfied 
   * by the following query string, otherwise null.
   *
   * String queryString = "http://" + host + ":" + port + "/servlet/naming?" + 
   *    "cmd=getIOR&" + 
   *    "IDL=IDL:Benchmark:1.0";
   */

  public static final String getIOR(String []args){
     String ior = null;
    // hostname from args[0]
    // port     from args[1]
    if (args.length > 1) {
       try {
       //
       //Create a string that points to the web service resolver.
       //    "cmd=getIOR&" +  
       // This string command returns the IOR of the CORBA Object.
       //  
       // The IDL Label of the object required from the resolver is 
       //    "IDL=IDL:Benchmark:1.0";
      //
      String host = args[0];
      int port = java.lang.Integer.parseInt(args[1]);
      String urlString = new StringBuffer("http://").append(host).append(":").append(port).append("/servlet/naming?").toString();
      urlString  = urlString + "cmd=getIOR&"; 
      urlString  = urlString + "IDL=IDL:Benchmark:1.0";
      System.out.println(" query :" + urlString);

      URL url = new URL(urlString); 
      DataInputStream dis = new DataInputStream(url.openStream());
      ior = dis.readLine();
      dis.close();
       } catch (NumberFormatException ex) {
          System.err.println(" port is not a number: " + ex.getMessage());
       } catch (MalformedURLException ex) {
          System.err.println(" " + ex);
       } catch (IOException ie) {
          System.err.println(" cannot ask the naming service: " + ie);
       }
      
    } else {
       System.err.println("usage: java benchClient hostname port");
       System.exit(1);
    }
    return ior;
  }


  public static void main(String[] args)
  {
    try{
       String ior = getIOR(args);
       if (ior == null){
          System.err.println(" no IOR for IDL:Benchmark:1.0 ");
          System.exit(1);
       } 
       ORB orb = ORB.init(args, null);
 
        // get proxy to server
	System.out.println(" IOR --> " + ior);

	org.omg.CORBA.Object obj = orb.string_to_object(ior);

	Benchmark bench = BenchmarkHelper.narrow(obj) ;

        // make the bench marker
        Benchmarker b = new Benchmarker();
        b.doBenchmarking(bench);


    }catch(Exception e){
      System.out.println("### Exception !!! ### \n");
      e.printStackTrace();
    }
  }
}
