/*
 * Initializes the singleton ORB, then prints its concrete class together with the ORB
 * singleton-class and DISPLAY system properties.
 */
import org.omg.CORBA.ORB;

public class testORG
{
  // system property naming the ORB singleton class
  private static final String ORBSingletonClassKey = "org.omg.CORBA.ORBSingletonClass";

  public static void main(String[] args)
  {
    ORB orb = ORB.init();

    System.out.println("orb class "+orb.getClass().getName());

    System.out.println("set "+System.getProperty(ORBSingletonClassKey));

    System.out.println("set2 "+System.getProperty("DISPLAY"));

  }

}
