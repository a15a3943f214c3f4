import java.io.BufferedReader;
import java.io.FileReader;

import org.omg.CORBA.ORB;

public class benchClientIOR {

  public static void main(String[] args)
  {
    try {

      String iorFileName = new String("IOR");
      if (args.length > 0)
	iorFileName = args[0];

      String ior = null;

	    BufferedReader br = 
	      new BufferedReader(new FileReader(iorFileName));
	    ior = br.readLine();
	    br.close();

      if (ior == null || !ior.startsWith("IOR:")) {
		System.err.println("usage: java benchClient <IOR>");
		System.exit(1);
	    } else {
	

        System.out.println(" I read IOR --> " + ior);

	ORB orb = ORB.init(args, null);

        // get proxy to server
	System.out.println(" IOR --> " + ior);

        org.omg.CORBA.Object obj = orb.string_to_object(ior);

	Benchmark bench = BenchmarkHelper.narrow(obj) ;

	//call the proxy
	int counter = 11;
       	System.out.println(" I said " + counter);
	System.out.println(" I received " + bench.echoLong((int)counter));

        //create the callback object
  
	callbackServant myCB = new callbackServant();
        ORB.init().connect(myCB);
 
	System.out.println(" myCallBack is connected ............. ");

	//register the callback object with the server
		
	bench.registerCallback(myCB);
	//now test the broadcast method on the server -- should trigger a callback

	System.out.println(" After myCallBack is registered ............. ");
	
        String s1  = new String("Hello");

	bench.broadcast(s1);
	System.out.println(" I broadcasted ............. ");

	//now test the ping method
	
	bench.ping();
	System.out.println(" I received ping............. ");

	//now test the returning of echo objects

	echo1 e1 = bench.getEchoObject();
	String s2 = new String(" Garbage Can ");
	System.out.println(" I said " + s2);
	System.out.println(" I received " + e1.echo(s2));

	}

    }catch(Exception e){
      System.out.println("### Exception !!! ### \n");
      e.printStackTrace();
    }
  }
}
