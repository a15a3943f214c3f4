/**
 * Prints the ORBSingletonClass system property, or null when it is unset.
 */
public class dene{ 

public static void main(String [] args){

	String k = new String("ORBSingletonClass");

	String v = System.getProperty(k);
	
	System.out.println(k + " = " +  v);

}

}
