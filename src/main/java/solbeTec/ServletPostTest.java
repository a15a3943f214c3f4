/*
 * A test driver that can read an XML file of PDUs and post it, after a line of form fields, to a
 * servlet, printing each line of the reply. It can also build a DOM document with a root element
 * and print sample PDU values to the console. main runs only that DOM step.
 */
package solbeTec;

import com.docuverse.freedom.FreedomDocument;

import iwt.mine.MinePdu;
import iwt.mine.MinefieldPdu;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import mil.navy.nps.dis.AcknowledgePdu;
import mil.navy.nps.dis.EntityStatePdu;
import mil.navy.nps.dis.StartResumePdu;
import mil.navy.nps.dis.StopFreezePdu;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServletPostTest
{
  private static String urlStr = "http://pdulogger.example:4004/servlet/PduLogger";

  private static String getXML()
  {
	FileInputStream fis;
	try{
	 	// Relative Windows-style path, resolved against the working directory.
	 	fis = new FileInputStream(".\\pduDB\\testminepdu.xml");
		int len = fis.available();
		System.out.println("len of the stream = " + len);
		// available() is used as the file size. The spare byte stays zero, and trim in callServlet
		// removes it, since trim drops characters up to and including space.
		byte barray[] = new byte[len + 1];
		fis.read(barray);
		String strXML = new String(barray);
		return strXML;
	  }
	catch(Exception e)
	{
	  System.out.println(e.getMessage());
	}
	return null;
  }
  
  private static void callServlet()
  {
    try{ 
	  System.out.println("URL="+urlStr);
	  URL url = new URL(urlStr);
      URLConnection connection = url.openConnection();
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setDoInput (true);
      PrintWriter out = new PrintWriter(connection.getOutputStream());
	  // println ends the form-field line, and the XML text follows directly in the same request
	  // body.
	  out.println("action=save" + "&" + "eid=" + 1);
	  out.print(getXML().trim());
	  out.close();
      System.out.println("Opening input stream ");
      InputStream in = connection.getInputStream ();
      BufferedReader bin = new BufferedReader(new InputStreamReader (in));
      String response;
      while((response = bin.readLine ()) != null)
      {
       System.out.println (response+'\n');
      }
	  }	
	 catch(Exception ex)
	   {
 	      System.out.println(ex.getMessage());	
	   } 
   }
   
   private static void createXML()
   {
	String outFile = ".\\pduDB\\xmls\\testminepdu.xml";
	try
	{
		FreedomDocument root = new FreedomDocument();
		// Treats the document as a DOM Document and Node and adds a single root element named
		// pdus.
		Element pduEle = ((Document) root).createElement("pdus");
		((Node)root).appendChild(pduEle);   //add to parent
		System.out.println("Created DOM document..");
		PrintStream ps = new PrintStream(new FileOutputStream(outFile));
		MinePdu minepdu = new MinePdu();
		EntityStatePdu estate = new EntityStatePdu();
		MinefieldPdu mfield = new MinefieldPdu();
		AcknowledgePdu ack = new AcknowledgePdu();
		StartResumePdu sr = new StartResumePdu();
		StopFreezePdu sf = new StopFreezePdu();
		// Both calls print to the console; nothing shown is written to ps.
		minepdu.printValues(2, System.out);
		estate.printValues(2, System.out);
	}
	catch(Exception e)
	{
	  System.out.println(e.getMessage());
	}
  }
  
  public  static void main(String[] args)
  {
	createXML();
  }
}
