/*
 * Reads a stringified object reference from a file, starts an ORB, narrows the reference to the
 * test interface and calls each echo operation once. It prints the value sent and the value
 * returned so the two can be compared. All calls share one try block, so the first failure other
 * than the expected user exception prints a stack trace and skips every later test.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Properties;

import alneVik.ObjectNotKnown;
import alneVik.long_struct;

import org.omg.CORBA.ORB;

/**
 *  This is a client program for testing all data type
 *  exchanges
 */

public class test1Client{

  public static void main(String args[])
    {
      try
	{
	  String ior=new String("IOR");
	  
	  if(args.length > 0)
	    ior=args[0];
	  
	  // Only the first line is read. A missing file throws into the outer catch, while an empty
	  // file yields null and takes the exit branch below.
	  String s = new BufferedReader(new FileReader(ior)).readLine();
	  
	  if (s != null && s.startsWith("IOR:"))
	    {
	      System.out.println(" I read IOR --> "+ s);
	    }
	  else 
	    {
	      System.err.println(ior+" does not have poper IOR address ");
	      System.exit(1);
	    }
	  
	  Properties props = new Properties();
	  props.put("org.omg.CORBA.ORBClass", "worb.protocols.iiop.ORBImpl");
	  props.put("org.omg.CORBA.ORBSingletonClass", "worb.protocols.iiop.ORBImpl");
       	  
	  // The properties pick the ORB implementation class, and args are handed over as well, so the
	  // file-name argument also reaches ORB.init.
	  ORB orb = ORB.init( args, props );
	  
	  System.out.println(" IOR --> "+ s);
	  
	  // narrow checks the reference against the test interface and returns a typed stub whose
	  // methods become remote calls.
	  jworbTest1 testServer=jworbTest1Helper.narrow(orb.string_to_object(s));
	      
	  /* ping */
	  testServer.ping(); 
	  System.out.println(" (Ping) I pinged " );

	  
	  /* char */
	  int cc = 65;
	  System.out.println(" (char) I said " + (char)cc);
	  System.out.println(" (char) I received " + testServer.echoChar((char)cc));
	  
	  /* byte */
	  int llo = -16;
	  System.out.println(" (byte) I said " + llo);
	  System.out.println(" (byte) I received " + testServer.echoOctet((byte)llo));
	  
	  /* Boolean */
	  boolean bo = true;
	  System.out.println(" (boolean) I said " + bo);
	  System.out.println(" (boolean) I received " + testServer.echoBoolean(bo));
	  
	  /* Long */
	  int lo = 11;
	  System.out.println(" (Long) I said " + lo);
	  System.out.println(" (Long) I received " + testServer.echoLong(lo));
	  
	  /* Short */
	  int sh = 11;
	  System.out.println(" (short) I said " + sh);
	  System.out.println(" (short) I received " + testServer.echoShort((short)sh));
	  
	  /* Float */
	  float fl = (float)3.142;
	  System.out.println(" (Float) I said " + fl);
	  System.out.println(" (Float) I received " + testServer.echoFloat(fl));
	      
	  /* Double */
	  double db = 3.545463142E06;
	  // Java prints this value as 3545463.142, because values below 10^7 use plain decimal form.
	  System.out.println(" (Double) I said " + db);
	  System.out.println(" (Double) I received " + testServer.echoDouble(db));
	  
	  /* String */
	  String s1 = "Hello";
	  System.out.println(" (string) I said " + s1);
	  System.out.println(" (string) I received " + testServer.echoString(s1));
	  
          /* Exception */
	  try {
	    System.out.println(" (Exception) I received " );
	    // Only ObjectNotKnown is handled here. A normal return prints nothing more, and any other
	    // exception ends the whole run.
	    testServer.getException();
	  }
	  catch (ObjectNotKnown ex) {
	    System.out.println(" alneVik.ObjectNotKnow Exception is received!");
	  }
	  
	  /* Array of longs */
	  int [] aa = new int[2];
	  aa[0] = 10;
          aa[1] = 1111;
	  System.out.print(" (echoLongArray) I said ");
	  for (int i=0; i<2; i++) System.out.print(""+aa[i]+" , ");
	  System.out.println();
	  int [] echoL = testServer.echoLongArray(aa);
	  System.out.println(" (echoLongArray) I received ");
	  // The loop bound is fixed at 2, so a reply array shorter than that throws and ends the run
	  // in the outer catch.
	  for (int i=0; i<2; i++) System.out.print(""+echoL[i]+" , ");
	  System.out.println();
	  
	  /* long_struct */
	  long_struct ll_st = new long_struct(12322);
	  System.out.println(" (echoLong_struct) I said " + ll_st.number);
	  System.out.println(" (echoLong_struct) I received " + testServer.echoLong_struct(ll_st).number);

	  /* Array of long_struct */
	  long_struct [] ll_st_a = new long_struct[2];
	  ll_st_a[0] = new long_struct(222);
	  ll_st_a[1] = new long_struct(323);
	  
	  System.out.print(" (echoLong_structArr) I said ");
	  for (int i=0; i<2; i++) System.out.print(""+ll_st_a[i].number+" , ");
	  System.out.println();
	  long_struct [] echoLa = testServer.echoLong_structArray(ll_st_a);
	  System.out.println(" (echoLong_structArr) I received ");
	  for (int i=0; i<2; i++) System.out.print(""+echoLa[i].number+" , ");
	  System.out.println();

	  System.out.println("***************Test is OVER************");
	}
      catch(Exception ex)
	{
	  System.out.println( "### Exception !!! ### \n");
	  ex.printStackTrace();
	}
    }
}
