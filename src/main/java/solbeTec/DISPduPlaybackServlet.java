/*
 * Serves an HTTP front end that replays recorded DIS traffic from a database. A GET with
 * action=query selects header rows whose timestamps fall in a range and rebuilds each row into a
 * PDU through the DML helper classes. It then publishes them in order through a DIS or HLA sender,
 * sleeping between sends to mimic the recorded gaps. A GET with action=stop clears a static flag
 * that the running replay checks before each send. A POST reads an action from the request body,
 * and the XML path turns pdu elements into PDU objects that it can save back to the database. One
 * static SQLUtil, opened in init and closed in destroy, is passed to every DML helper here.
 */
package solbeTec;

import com.docuverse.freedom.Freedom;

import iwt.InvalidDocumentType;
import iwt.domUtil.printDOM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import mil.navy.nps.dis.AcknowledgePdu;
import mil.navy.nps.dis.ActionRequestPdu;
import mil.navy.nps.dis.ActionResponsePdu;
import mil.navy.nps.dis.CommentPdu;
import mil.navy.nps.dis.CreateEntityPdu;
import mil.navy.nps.dis.DataPdu;
import mil.navy.nps.dis.DataQueryPdu;
import mil.navy.nps.dis.DetonationPdu;
import mil.navy.nps.dis.EntityStatePdu;
import mil.navy.nps.dis.EventReportPdu;
import mil.navy.nps.dis.FirePdu;
import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.dis.RemoveEntityPdu;
import mil.navy.nps.dis.SetDataPdu;
import mil.navy.nps.dis.StartResumePdu;
import mil.navy.nps.dis.StopFreezePdu;
import mil.navy.nps.disEnumerations.PDUTypeField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// one instance a request at a time: the fields below hold that request's query
public class DISPduPlaybackServlet extends HttpServlet implements SingleThreadModel {
 
  // Default values 
 
  static private SQLUtil db;
  /**
   * Static, so it is shared by all servlet instances: a stop request handled by any instance ends
   * a replay running in another, because the replay loop reads this flag before each send.
   */
  private static volatile boolean sendingFlag;
  /**
   * Last SQL text built by doQuery(int, int), kept so the string overload can run it.
   */
  private String sql ;
  /**
   * Parameter map parsed from a POST body line; each name maps to a String array.
   */
  private Hashtable ht;
  private String dis_tablename = "dis_header_table";  
  /**
   * Selects the request's branch; "save" also makes readXML store each parsed PDU.
   */
  private String action = "";
  /**
   * Entity filter handed to EntityStatePduDML; -1 stands for no eid given or an eid that did not
   * parse.
   */
  private int entityId = -1;
  /**
   * Response stream kept in a field so the helpers (homePage, errMsg) can write to the current
   * request.
   */
  private ServletOutputStream out;
  private ProtocolDataUnit [] pduArr ;
  /**
   * One database row per replayed PDU, in the id order of the query.
   */
  private Hashtable [] htArr;
  /**
   * Milliseconds to sleep before sending the record at the same index; the last index keeps the
   * default 0, so the final record goes out without delay.
   */
  private int [] timeDiffArr;
  /**
   * Normalized to "dis" or "hla" in doGet; doQuery uses it to pick the sender, and setTimeDiffArr
   * uses it to add an extra second per gap.
   */
  private String mode = "";
  
  
  public static final boolean DEBUG = true;

  /**
   * Parses and validates the query, answers the browser at once, and then, still on the request
   * thread, runs the whole replay. Any validation failure writes an error page through errMsg and
   * returns before a replay starts.
   */
  public void doGet(HttpServletRequest req, HttpServletResponse res)
			throws IOException
  {
    int t1 = -1;
    int t2 = -1;
    res.setContentType("text/html");

    out = res.getOutputStream();
    action = req.getParameter("action");
    String t1Str = null, t2Str = null, eidStr = null;

    // With no action at all the request gets the entry form.
    if (action == null ) {
       this.homePage();
       return;
    } else if (action.equals("query")) {
       t1Str = req.getParameter("t1");
       t2Str = req.getParameter("t2");
       eidStr = req.getParameter("eid");
       mode = req.getParameter("mode");
       // Both timestamps are required; eid and mode are optional.
       if ( t1Str == null || t2Str == null ) {
          this.errMsg("Starting and ending timestamp parameters required !");
          return ;
       }
       // Any mode other than exactly "dis" or "hla" falls back to "dis"; for example the form's
       // DIS option sends "DIS", which fails the case-sensitive test and becomes "dis".
       if ( ( mode == null ) || (mode.trim().equals("")) ) {
          mode = "dis";
       } else if ( !(mode.equals("dis") || (mode.equals("hla"))) ) {     
          mode = "dis";
       }
       try {
          t1 = Integer.parseInt(t1Str);
          t2 = Integer.parseInt(t2Str);
          // An equal pair is allowed, and it selects only rows stamped with exactly that value.
          if ( t1 > t2 ) {
             this.errMsg("Error! Starting timestamp greater than ending timestamp..");
             return;
          }
          // The flag is raised only after both timestamps parse and are in order, so a bad request
          // leaves a stopped replay stopped.
          sendingFlag = true;
       } catch ( Exception e) {
         this.errMsg("Wrong type of parameters");
         this.msg(e.getMessage());
         return;
       } 
       // A blank or non-numeric eid disables the entity filter instead of rejecting the request.
       if ( ( eidStr == null ) || ( eidStr.trim().equals("") ) ){
          entityId = -1;
       } else {
          try {
             entityId = Integer.parseInt(eidStr);
          } catch (Exception e) {
             entityId = -1;
             this.msg("no Eid present");
          }
       }
       this.out.println("Starting to send the PDU's.....");
    } else if (action.equals("stop")) {
       // This request sends no PDUs itself; it only clears the shared flag, and a replay in
       // progress notices it at its next record.
       sendingFlag = false;
       this.out.println("Stopping the PDU playback......");
    } else {
      this.errMsg("Unknown action parameter..!");
      return;
    }
    // The response is closed before the replay so the browser gets the status line instead of
    // waiting for the full playback.
    this.out.flush();
    this.out.close();
    // A stop request leaves the flag false, so only the query branch reaches doQuery here.
    if ( sendingFlag ) 
       this.doQuery(t1,t2);
    this.msg("Inside GET method");
  }

  /**
   * Emits the entry form, which calls this servlet back by GET with action=query and a starting
   * range of 68400000 to 68500000.
   */
  private void homePage() {
   try {
	this.out.println("<html><title> PDU Playback Servlet </title>");
	this.out.println("<body bgcolor=white><center><font size=+3 color=teal> DIS-HLA PDU Playback Database </font> </center>");
        this.out.println("<hr><p> Enter the  starting time stamp and ending time stamp");
        this.out.println("<form name=pdu action=/servlet/PduPlayback method=get>");
        this.out.println("<br><input type=hidden name=action value=query> ");
        this.out.println("<b>Starting Timestamp :</b><input type=text name=t1 value=68400000 size=10>");
        this.out.println("<b>Ending Timestamp :</b> <input type=text name=t2 value=68500000 size=10><p>");
        // The DIS option's value is upper case; doGet maps it to "dis".
        this.out.println("<b>Mode :</b> <select name=mode><option value=DIS selected>DIS<option value=hla>HLA</select>");
        this.out.println("<p><center><input type=submit value=Submit><input type=reset value=Cancel></center> <hr>");
        this.out.println("</form>");
    } catch (Exception e) {
       e.printStackTrace(System.out);
    }

  }

  private void printTag ( String tag, String value) {
  }

  /**
   * Builds the range query and hands it to the string overload. With t1=68400000 and t2=68500000
   * the text reads select * from dis_header_table where (distimestamp between 68400000 and
   * 68500000 ) and (not(pdutype=25)) order by id. Rows of pdutype 25 are excluded, and rows come
   * back in id order, not timestamp order.
   */
  private void doQuery(int t1, int t2) {
    //get all the records from the database
    //set the pdu's with proper fields.
    //and make sending on socket depending upon their ordering..
     sql = new StringBuffer("select * from ")
                    .append(this.dis_tablename).append(" where (distimestamp between ").toString();
     // The integers are appended directly, so only parsed ints reach the SQL text.
     sql = new StringBuffer().append(sql).append(t1).append(" and ").append(t2).append(" ) and (not(pdutype=25)) order by id").toString();
     doQuery(sql);
  }

  /**
   * Runs the query, copies the rows into htArr, and replays them. For each row it first fills the
   * gap to the next row, builds the PDU, sleeps for that gap, and then sends the PDU or, if the
   * flag was cleared, stops the sender and quits.
   */
  private void doQuery(String querystr)  {

    Vector vt;
    Hashtable h = new Hashtable();

    int i = 0, cnt = 0, j = 0;
    this.msg(new StringBuffer("going to check the mode =").append(mode).toString());
    PduSender disPduSender;
    // Only the exact value "hla" picks the HLA sender; anything else uses DIS.
    if (mode.equals("hla")) { 
      disPduSender = new HLAPduSender();
      this.msg("Sending in HLA mode ");
    } else {
      disPduSender = new DISPduSender();
      this.msg("Sending in DIS mode ");
    }
    //get the pdu table records 
    vt = db.getMultiRecords(querystr);
    int vectorsize = vt.size();
    htArr = new Hashtable [vectorsize];
    timeDiffArr = new int [vectorsize];
    this.msg(new StringBuffer("Vector size = ").append(vectorsize).toString());
    // j advances in the for header, so the rows keep the query's id order.
    for ( Enumeration records = vt.elements(); records.hasMoreElements(); j++)
       htArr[j] = (Hashtable) (records.nextElement());

      //now for each of the records build the pdu and send it after its time gap.
      for (cnt = 0; cnt < htArr.length; cnt++) {
         // A gap needs a following row, so the last row gets none.
         if ((cnt < (vectorsize-1))) {
           setTimeDiffArr(cnt, htArr[cnt].get("distimestamp").toString(), htArr[cnt+1].get("distimestamp").toString());
         }
         ProtocolDataUnit pdu = getPDU(htArr[cnt]);
         if ( cnt <= (timeDiffArr.length) ) { 
           try {
             // The sleep comes before the send, so record cnt waits for the gap between its own
             // timestamp and the next one's.
             Thread.sleep(timeDiffArr[cnt]);
           } catch (Exception e) {
           }
         }
         // Checking the flag after the sleep lets a stop issued during a long gap take effect
         // before the next send.
         if (sendingFlag) { 
           if (pdu != null)    // a record that no PDU could be built from is skipped
             disPduSender.send(pdu);
           System.out.println(new StringBuffer("sending pdu # ").append(cnt).append(" after ").append(timeDiffArr[cnt]).append(" seconds").toString());
         } else {
           disPduSender.stop();
           break;
         }
      }
      this.msg("Finished setting their times");
      this.msg("Finished producing PDU's.........");
  }

  /**
   * Stores the clamped millisecond gap between two timestamps. A negative gap (rows out of time
   * order) becomes 0, and any gap above 999 becomes 500. HLA mode then adds 1000, so 68400000 to
   * 68400250 yields 250 in DIS mode and 1250 in HLA mode. A timestamp that does not parse stores
   * 0, so that record is not delayed.
   */
  private void setTimeDiffArr(int arrIdx, String tStampStr1, String tStampStr2) {
     
     int tStamp1 = 0, tStamp2, diff;
     try {
        tStamp1 = Integer.parseInt(tStampStr1);
        tStamp2 = Integer.parseInt(tStampStr2);
        diff = tStamp2-tStamp1;
        if ( diff < 0) 
          diff = 0;
        else if ( diff > 999 ) {
          diff = 500;
        }
        System.out.println(new StringBuffer("diff = ").append(diff).toString());
        if ( mode.equals("hla") )
           diff += 1000;
        timeDiffArr[arrIdx] = diff;
     } catch (Exception e) {
        timeDiffArr[arrIdx] = 0;
        this.msg("Error !!! Dis timestamp not a number ...");
     }
  }

  /**
   * Rebuilds one PDU from a header row. The row's pdutype picks a DML class that loads the
   * type-specific body by the row id, and DISHeaderDML then applies the header fields from the
   * row. An id that fails to parse stays -1 and the build still goes on. Any exception after that
   * is logged and the method returns whatever dispdu holds, null if the header step never
   * finished.
   */
  private ProtocolDataUnit getPDU(Hashtable hDis) {

       short type=-1;
       int id = -1;
       ProtocolDataUnit pdu = null;
       ProtocolDataUnit dispdu = null;

       try {
          id = Integer.parseInt(hDis.get("id").toString());
          System.out.println(new StringBuffer("header id =").append(id).toString());
       } catch ( NumberFormatException e) {
          this.errMsg("getPDU(): Error while getting pdu header id !");
          this.msg(e.getMessage());
       }
       try {
         type = Short.parseShort(hDis.get("pdutype").toString());
       } catch ( NumberFormatException e) {
         this.errMsg("getPDU(): Error while getting pdu type !");
         this.msg(e.getMessage());
       }
       try {
         if ( type < 0 )
            this.errMsg("No pdutype present...!");
         // Now based on the type we get the pdu
         System.out.println(new StringBuffer("PDU Type =").append(type).toString());
         switch ( type ) {
           case PDUTypeField.ENTITY_STATE : // 0x01
             //get the EntityPDU from the db
             pdu = new EntityStatePduDML(id, entityId, db).getPDU();
             break;
           case PDUTypeField.FIRE:          // 0x02
             pdu = new FirePduDML(id, db).getPDU();
             break;
           case PDUTypeField.DETONATION:    // 0x03
             pdu = new DetonationPduDML(id, db).getPDU();
             break;
           case 0x0d:    // a start/resume pdu
             pdu = new StartResumePduDML(id, db).getPDU();
             break;
           case 0x0e:    // a stop/Freeze pdu
             pdu = new StopFreezePduDML(id, db).getPDU();
             break;
           case 0x0f:    // a ack pdu
             pdu = new AcknowledgePduDML(id, db).getPDU();
             break;
           case 0xaf:    // a minefield pdu
             pdu = new MinefieldPduDML(id, db).getPDU();
             break;
           case 0xb0:
             pdu = new MinePduDML(id, db).getPDU();
             break;
           // An unrecognized type leaves pdu null, and that null is still handed to DISHeaderDML
           // below.
           default:
             System.out.print("Unrecognized PDU type received -");
             System.out.println(type);
         }  //end of switch
         // set the pdu for the header
         dispdu = new DISHeaderDML((ProtocolDataUnit) (pdu), hDis, db ).getPDU();
         // A null result tells doQuery to skip this record while still honouring its sleep.
         if ( dispdu == null ) {
           this.errMsg("No pdu built from the header table...!");
           return null;
         }
         PDUTypeField test = new PDUTypeField();
         // getPduType returns a Number, so it is narrowed to short before the name lookup.
         this.msg(new StringBuffer().append("PDU Type = ").append(test.toString(((Number)dispdu.getPduType()).shortValue())).toString());
       } catch (Exception ne) {
         this.errMsg("Error while getting pdu type !");
         this.msg(ne.getMessage());
       }
       return dispdu;
  }

  // Executed if POST method is used to contact this servlet
  public void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException
  {
    this.msg("Inside POST method ");
    this.out = res.getOutputStream();
    String line = null;

    BufferedReader buf_in = new BufferedReader(new InputStreamReader(req.getInputStream()));
    StringBuffer sbuf = new StringBuffer();

    while ((line = buf_in.readLine()) != null) {
      if (line.startsWith("action")) {
         this.getParams(line);
      } else
	sbuf.append(new StringBuffer().append(line).append("\n").toString());
    }
    this.msg(String.valueOf(this.ht));
    this.out.println("Received all the input");
    this.out.close();
  }

  /**
   * Parses an XML string into a DOM using the Freedom wrapper over the Microstar SAX driver, then
   * walks it with readXML. Any parse or processing exception is logged and swallowed.
   */
  private void createPdus(String docStr) {

   try {
     // Freedom wrapper for this document:
     Freedom wrapper = new Freedom("com.docuverse.freedom.SAXDriver");

     // Now wrapper knows how to handle SAX documents.
     // It has no idea what parsing you want to use, but that's
     // OK because you're telling it, here:

     wrapper.setProperty("sax.driver", "com.microstar.xml.SAXDriver");

      // wrapper is now ready to open Microstar SAX documents.
     Reader pduDoc = new StringReader(docStr);
               
     Document docA = wrapper.openDocument(pduDoc);
     readXML(docA);

   } catch (Exception e) {
       msg ( e.getMessage() );
       System.out.println(" File is not readable! ");
   }

  }

     /**
      * Converts each pdu element into a PDU, tallies the ones whose type lies in 0 to 255, and,
      * when action is "save", passes each result, null included, to savePdu. It returns the number
      * of pdu elements found, which can exceed the printed count j when some elements yield no
      * PDU.
      */
     private int  readXML (Document docA ) {

      Element nodeElement, node;
      int count=0;
      int  j = 0;
      int total=0;
      int [] types = new int[256];
      PDUTypeField F = new PDUTypeField();
      ProtocolDataUnit pdu=null;
      printDOM dumper = new printDOM();
       // initialized the PDU count array
       for ( int i = 0; i < 256 ; i++)
         types[i] = 0;  
      // Now let's do something with the document...
     System.out.println(" In readXML ");
     System.out.println(" DOM is ready ");
     nodeElement = docA.getDocumentElement();
     if (nodeElement != null ) {
        NodeList nList = nodeElement.getElementsByTagName("pdu");
        count = nList.getLength();
        for ( int i = 0; i < count; i++) {
          node = (Element) nList.item(i);
          String nodeName = node.getNodeName();
          if ( !(nodeName.equals("pdu")) )
            continue;
           pdu = processANode(node);
           // The range test keeps the type usable as an index into the 256-slot tally.
           if (pdu != null && ((Number)pdu.getPduType()).shortValue() > -1 && ((Number)pdu.getPduType()).shortValue() < 256 ) { 
             types[((Number)pdu.getPduType()).shortValue()]++;
             j++;
          }
          if (action.equals("save")) { 
             this.savePdu(pdu);          // Save this PDU in the database
          }
          
        }
     } 
     // Prints a count per type that occurred, then the total built.
     for ( int i = 0; i < 256; i++)
         if ( types[i] > 0 ) 
           System.out.println(new StringBuffer().append(" F['").append(F.toString(i)).append("']: ").append(types[i]).toString());
     System.out.println(new StringBuffer().append(" There are ").append(j) .append(" pdus in the file! ").toString());
     return count;

    }

    /**
     * Reads the element's disHeader with a throwaway EntityStatePdu only to learn the PDU type. It
     * then creates the matching PDU class and extracts the whole element into it. An element
     * without a disHeader throws InvalidDocumentType, and an unknown type returns null.
     */
    public static ProtocolDataUnit processANode(Element e) {
       ProtocolDataUnit pdu = new EntityStatePdu(); 
       ProtocolDataUnit returnpdu=null;;

       // first get the pdu header

       NodeList dishdrList = e.getElementsByTagName("disHeader");
       if (dishdrList.getLength() < 1) throw new InvalidDocumentType();

       // Only the first disHeader under the element is used.
       pdu.extractHeader(dishdrList.item(0));

       Number typeInt = pdu.getPduType();

       switch (typeInt.shortValue()) {
          case PDUTypeField.ENTITY_STATE:
             returnpdu = new EntityStatePdu();
             returnpdu.extract(e);
             break;
          case PDUTypeField.FIRE:
             returnpdu = new FirePdu();
             returnpdu.extract(e);
             break;
          case PDUTypeField.DETONATION:
              System.out.println("got a packet, instantiating a DETONATATION PDU");
              returnpdu = new DetonationPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.CREATE_ENTITY :
              System.out.println("got a CreateEntity PDU");
              returnpdu = new CreateEntityPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.REMOVE_ENTITY :
              System.out.println("got a RemoveEntity PDU");
              returnpdu = new RemoveEntityPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.START_RESUME:
              System.out.println("got a StartResume PDU");
              returnpdu =new StartResumePdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.STOP_FREEZE:
              System.out.println("got a StopFreeze PDU");

              returnpdu = new StopFreezePdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.ACKNOWLEDGE:
              System.out.println("got a ACKNOWLEDGE PDU");
              returnpdu = new AcknowledgePdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.ACTION_REQUEST:
              System.out.println("got a ActionRequest PDU");
              returnpdu = new ActionRequestPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.ACTION_RESPONSE:
              System.out.println("got a ActionResponse PDU");
              returnpdu = new ActionResponsePdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.DATA_QUERY:
              System.out.println("got a DataQuery PDU");
              returnpdu = new DataQueryPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.SET_DATA:
              System.out.println("got a SetData PDU");
              returnpdu = new SetDataPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.DATA:
              System.out.println("got a Data PDU");
              returnpdu = new DataPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.EVENT_REPORT:
              System.out.println("got a EventReport PDU");
              returnpdu = new EventReportPdu();
              returnpdu.extract(e);
              break;
           case PDUTypeField.COMMENT:
              System.out.println("got a message PDU");
              returnpdu = new CommentPdu();
              returnpdu.extract(e);
              break;
  
           default:
              System.out.print("Unrecognized PDU type received in packet:");
              System.out.println(typeInt.shortValue());
        } // end of switch statement
       PDUTypeField test = new PDUTypeField();
       if (returnpdu != null)
          System.out.println(new StringBuffer().append(" PduType : ").append(test.toString(typeInt.shortValue())).toString());
       return returnpdu;
    }

 /**
  * Writes a PDU to the database. The header row is saved first because its generated id becomes
  * the key for the body row. Only entity-state PDUs get a body row; fire PDUs save the header
  * alone, and other types are reported after their header is stored. A null PDU or a type outside
  * 0 to 255 writes nothing.
  */
 private void savePdu(ProtocolDataUnit pdu) {

     int entityId=-1;

     if (pdu == null || ((Number)pdu.getPduType()).shortValue() < 0 || ((Number)pdu.getPduType()).shortValue() > 255) return;       // Failsafe 
      
    //store the pdu and get the pdu key
     msg ("Before the switch statement");
     DISHeaderDML hdrDml = new DISHeaderDML(pdu,db);
     hdrDml.save();
     int pduIndex = hdrDml.getId();

     switch (((Number)pdu.getPduType()).shortValue()) {
       case PDUTypeField.ENTITY_STATE : // 0x01
           //put that pdu in the database
          new EntityStatePduDML((EntityStatePdu) pdu, pduIndex, db).save();
           break;
       case PDUTypeField.FIRE:          // 0x02
          
             break;
       default:
          System.out.print("Unrecognized PDU type received -");
             System.out.println(((Number)pdu.getPduType()).shortValue());
       } // end of switch statement

   }
     

    /**
     * For example "action=save" yields a map of action to an array holding "save", so action
     * becomes "save"; a line with no action pair would leave the array lookup null.
     */
    private void getParams(String qs_pairs) {
      this.ht = HttpUtils.parseQueryString(qs_pairs);
      // parseQueryString maps each name to an array of values
      this.action = ((String[]) ht.get("action"))[0];
    }

  // standard servlet method
  public void init(ServletConfig config)
      throws ServletException
  {
        // Opens the database handle that the DML helpers share; it stays open until destroy closes
        // it.
        super.init(config);
        this.db = new SQLUtil();
        this.db.open();
  }

  public void destroy()
  {
      db.close() ;
  }

  // error routine
  private void errMsg(String msg) {
    // Writes a complete HTML error page and closes the response, so callers return right after
    // calling it; the message is also logged to standard output.
    try {
       out.println("<html><title> DISPduPlaybackServlet Page </title>");
       out.println("<body bgcolor=white>");
       out.println(msg);
       out.println("</body></html>");
       out.flush();
       out.close();
    } catch (IOException ioe) {
       msg(new StringBuffer().append("Error while printing error message !").append(ioe.getMessage()).toString());
    }
    this.msg(msg);
  }
 
  private void msg(String m) {
     System.out.println(m);
  }


} // end of class DISPduPlaybackServlet
