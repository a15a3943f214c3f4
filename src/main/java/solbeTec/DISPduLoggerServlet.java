/*
 * Receives DIS PDUs posted as XML over HTTP, counts them by type and, when the request's action is
 * save, writes each one to the database. doPost splits the body into parameter lines and XML,
 * createPdus parses the XML into a DOM, and readXML turns each pdu element into a PDU. savePdu
 * stores a header row and then a type-specific row tied to that header's id. One static SQLUtil
 * connection is opened in init, shared by all requests and closed in destroy. doPost is
 * synchronized, so requests run one at a time and one request's action field cannot steer
 * another's saving.
 */
package solbeTec;

import com.docuverse.freedom.Freedom;

import comm.PDUReadWrite;

import iwt.domUtil.printDOM;
import iwt.mine.MinePdu;
import iwt.mine.MinefieldPdu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import mil.navy.nps.dis.AcknowledgePdu;
import mil.navy.nps.dis.DetonationPdu;
import mil.navy.nps.dis.EntityStatePdu;
import mil.navy.nps.dis.FirePdu;
import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.dis.StartResumePdu;
import mil.navy.nps.dis.StopFreezePdu;
import mil.navy.nps.disEnumerations.PDUTypeField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DISPduLoggerServlet extends HttpServlet {
     // db info for sql
    private static SQLUtil db;
    private String sql;
    private Hashtable ht;
    private String action ="";

    // debug flag
	static public final boolean DEBUG =true;

    /* --------------------------------------------------------------------- */
    public synchronized void doPost(HttpServletRequest req, HttpServletResponse resp)
	                                                        throws IOException
	{
		msg("Inside POST method ");
		action = "";      // a request saves only when its own action says so
		ServletOutputStream op = resp.getOutputStream();
		BufferedReader br = new BufferedReader( new InputStreamReader
						        (req.getInputStream()));

		// get all the params first
		String temp;
		StringBuffer xml = new StringBuffer();
		while ( (temp=br.readLine()) != null ) {
		    // Any line beginning with action, wherever it appears in the body, is read as request
		    // parameters and kept out of the XML.
		    if ( !temp.startsWith("action") ) {
			xml.ensureCapacity(temp.length()*2);
			xml.append(temp+"\n");
		    }
		    else {
		     getParams(temp);
		    }
		}

		// create pdu stream
		createPdus(xml.toString());
                xml = null;
		temp = null;
		// close all connections
		br.close();
		// This reply is sent even when parsing fails, because createPdus catches and logs its own
		// errors.
		op.println("Received all the input");
		op.close();

		System.gc();
	} // post ends here

    /**-----------------------------------------------------------------------*/
    private void createPdus(String s) {
	try {
	    Freedom f = new Freedom("com.docuverse.freedom.SAXDriver");
	    f.setProperty("sax.driver","com.microstar.xml.SAXDriver");
	    Document doc = f.openDocument(new StringReader(s));
	    readXML(doc);
	} catch (Exception e) {
	    // Any exception from parsing or walking the document ends here; it is logged and the PDUs
	    // not yet reached are skipped.
	    msg(e.getMessage());
	    e.printStackTrace(System.out);
	    System.out.println (" File is not readable! ");
	}
    }

    /**-----------------------------------------------------------------------*/
    private int readXML(Document doc) {
	PDUTypeField F = new PDUTypeField();

	// One counter for each type value from 0 to 255, indexed by PDU type; a type outside that
	// range is neither counted nor saved.
	int [] pduCount = new int[256];
	int n = 0, m = 0, myPduCount = 0;
	printDOM v = new printDOM();

	// initialize
	for (int i = 0; i < 256; i++) pduCount[i] = 0;

	Element e = (Element)(doc.getDocumentElement());
	if (e != null) {
	    Element f;
	    NodeList nl;
	    nl = e.getElementsByTagName("pdu");
	    n = nl.getLength(); 
	    for (int i = 0; i < n; ++i) {
		m = -1;
		f = (Element)nl.item(i);
		if (f.getNodeName().equals("pdu")) {
		    // An element that does not convert yields null and is skipped without being counted.
		    ProtocolDataUnit p = PDUReadWrite.getPDU(f);
		    // should check the pdu header
		    if (p != null) {
			m = ((Number)p.getPduType()).shortValue();
			if (m > -1 && m < 256) {
			    pduCount[m]++;
			    myPduCount++;
			    //////////////////////
			    if (action.equals("save")) {
				this.savePdu(p);
			    }
			    //////////////////////
			    p = null;
			}
		    }
		}
		f = null;
	    }
	}

	// print out summary of what's in the file
	for (int i = 0; i < 256; i++) {
	    if (pduCount[i] > 0) {
		// Only types seen at least once are printed. For example, two type 1 PDUs and one type 2
		// PDU give two lines and then a total of 3.
		System.out.println(" F['" + F.toString(i) + "']: " + pduCount[i]);
	    }
	}
	System.out.println(" There are " + myPduCount + " pdus in the file! ");
	F = null;
	pduCount = null;
	doc = null;
	v = null;
	// n counts every pdu element found, including those that did not convert, unlike myPduCount.
	return n;
    }

    // save the pdu record into dbms; here no record id generation is required
    private synchronized void savePdu(ProtocolDataUnit p) {
	int recordId= -1;
	// save the DIS header record
	DISHeaderDML header = new DISHeaderDML(p, db);
	// The header row goes in first because its id, read back by getId(), is passed to the
	// PDU-specific DML as the header id; a failed header save passes -1.
	header.save();
	recordId = header.getId(); // id of disheader to tie with pdu
	// save pdus
	switch(((Number)p.getPduType()).shortValue()) {
	// The DML class is chosen by PDU type, and each cast relies on getPDU having built the
	// matching class for that type. A type with no case still leaves its header row saved.
	case 1: // entity state
		new EntityStatePduDML((EntityStatePdu)p, recordId, db).save();
	    break;
	case 2: // fire
		new FirePduDML( (FirePdu)p, recordId, db).save();
	    break;
	case 3: // detonation
	    	new DetonationPduDML ((DetonationPdu)p, recordId,db).save();
	    break;
	case 13: // start/resume
	    	new StartResumePduDML((StartResumePdu)p, recordId, db).save(); 
	    break;
	case 14: // stop/freeze
	    	new StopFreezePduDML((StopFreezePdu)p, recordId, db).save();
	    break;
	case 15: // acknowledge
		new AcknowledgePduDML((AcknowledgePdu)p, recordId, db).save();
	    break;
	case 0xaf:
		new MinefieldPduDML((MinefieldPdu)p, recordId, db).save();
	    break;
	case 0xb0:
		new MinePduDML((MinePdu)p, recordId, db).save();
	    break;
	default: 
	    System.out.print("Unrecognized PDU type received -");
	    System.out.println(((Number)p.getPduType()).shortValue());
            break;
	}
	p = null;
	header = null;
	recordId= -1;
    }

    // get all the request params
    private void getParams(String s) {
	// A line such as action=save&mode=x gives action "save"; if action repeats, only its first
	// value is used.
	ht = HttpUtils.parseQueryString(s);
	action = ((String[]) ht.get("action"))[0];
    }

    // GET only returns an info page
    public void doGet(HttpServletRequest req, HttpServletResponse resp) 
	throws IOException 
    {
		// Static page only; nothing from the request is read.
		resp.setContentType("text/html");
		PrintWriter out = new PrintWriter(resp.getOutputStream());
		out.println( "<html><title> PduEstateServlet Page </title>");
		out.println("<body bgcolor=white> Accepts PDUs by POST method in XML format..."
			    + "</body></html>");
		out.flush();
		out.close();
		msg("Inside GET method");
    }

/*-------------------------------------------------------------------------------*/
    private void doQuery (String type, String pduType) {
	msg("Query for timestamps...");
    }
/*-------------------------------------------------------------------------------*/
    private void insertTest() {
	Hashtable ht  =new Hashtable();
	    ht.put("id", "1");
	    ht.put("name", "Jane");
	    ht.put("email", "jdoe");
	    ht.put("url", "www.sample-site.example");
	    ht.put("phone", "555 0100");

	String s ="insert into vrdata(id,name,email,url) values (?,?,?,?)";
	String t ="vrdata";

	msg("About to call insert ......");
	db.insert(ht, t,s, 5);
	msg("Test completed !");

	// close connection
	db.close();
    }

    // all init is done by servlet runner automatically
    public void init(ServletConfig config) throws ServletException {
	super.init(config);
	// The field is static, so the connection opened here is the one every instance and request
	// uses.
	db = new SQLUtil();
	db.open();
    }

    public void destroy() {
	// Closes the connection shared through the static field.
	db.close();
    }

    /**-----------------------------------------------------------------------*/
    private void msg (String s) {
	System.out.println(s);
    }

}
