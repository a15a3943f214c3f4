/*
 * Loads a stringified object reference from the first line of a file, named by the first argument
 * or else "IOR", narrows it to a Benchmark proxy through the ORB and passes that proxy to a
 * Benchmarker run.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.omg.CORBA.ORB;

public class benchClient3 {

    /**
     * Returns null when the file cannot be opened or read, or when it is empty, because readLine
     * then yields null.
     */
    public static String readIORfromFile(String iorFileName) {

	String ior = null;

	try {
	    BufferedReader br = 
		new BufferedReader(new FileReader(iorFileName));
	    ior = br.readLine();
	    br.close();
	} catch (IOException ex) {
	    System.err.println(ex);
	}

	return ior;
    }


    public static void main(String args[]) {

	try {

	    String iorFileName = new String("IOR");
	    if (args.length > 0)
		iorFileName = args[0];

	    String ior = readIORfromFile(iorFileName);
	    if (ior == null || !ior.startsWith("IOR:")) {

		System.err.println("usage: java benchClient3 <IOR_file_name>");
		System.exit(1);

	    } else {

		ORB orb = ORB.init(args, null);

		System.out.println(" IOR --> " + ior);
				
				org.omg.CORBA.Object obj = orb.string_to_object(ior);
				Benchmark bench = BenchmarkHelper.narrow(obj) ;
				
				// make the bench marker
				Benchmarker b = new Benchmarker();
				b.doBenchmarking(bench);

	    }

	} catch(Exception e) {

	    System.out.println("### Exception !!! ### \n");
	    e.printStackTrace();
	}
    }
}
