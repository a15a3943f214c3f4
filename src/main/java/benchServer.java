import org.omg.CORBA.ORB;

/** starts the Benchmark server and writes its IOR to ./IOR */
public class benchServer {

  public static void main(String args[]) throws Exception
    {
      ORB orb = ORB.init( args, null );

      BenchmarkServant benchServ = new BenchmarkServant();
      orb.connect(benchServ);

      String s=orb.object_to_string(benchServ);
      System.out.println("IOR "+s);
      test1Server.printMyIOR("./IOR", s);

      Object dummy = new Object();
      synchronized(dummy) {dummy.wait();};
    }// end of methode main

}// end of class benchServer
