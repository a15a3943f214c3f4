/*
 * Moves a start/resume PDU to and from one table row. Given a PDU, the constructor copies its
 * fields into a hashtable of strings, and save inserts that hashtable through SQLUtil, skipping
 * the id column. Given only a header id, the constructor selects the matching row and rebuilds the
 * PDU from it. Each clock time is stored as two columns: the hour and the time past the hour.
 */
package solbeTec;

import java.util.Hashtable;

import mil.navy.nps.dis.ClockTime;
import mil.navy.nps.dis.StartResumePdu;

public class StartResumePduDML
{
  private StartResumePdu srPdu;
  private SQLUtil db;
  private static String startresume_tablename = "dis_startresumepdu_table";
  /**
   * Order must match the table's columns, because insert derives placeholder positions from column
   * order, with id at position 1 as the skipped key.
   */
  private static String[] startresume_cols = {"id", "disheader_id", "realclocktime", "realtimepast", "simclocktime", "simtimepast", "requestid"};
  /**
   * Six placeholders, one for each column after id.
   */
  private static String qMarks = "?,?,?,?,?,?";
  private String sql = "insert into " + startresume_tablename;
  private Hashtable ht;
  private int disHeaderId;

  public StartResumePduDML()
  {
	  System.out.println("StartResumePdu called");
  }
  
  public StartResumePduDML(StartResumePdu pdu, int pduId, SQLUtil dbw)
  {
    srPdu = pdu;
    db = dbw;
    disHeaderId = pduId;
    fillHash();
  }
  
  public StartResumePduDML(int pduId, SQLUtil dbw)
  {
    srPdu =  new StartResumePdu();
	db = dbw;
	ht = null;
	disHeaderId = pduId;
    fillPdu();
  }
  
  private void fillHash()
  {
    ht = new Hashtable();
    ht.put("disheader_id", (new Integer(disHeaderId)).toString());
    ClockTime rwTime = srPdu.getRealWorldTime();
    ht.put("realclocktime", (new Integer(rwTime.getHour())).toString());
    ht.put("realtimepast", (new Integer(rwTime.getTimePastHour())).toString());
    ClockTime simOnTime = srPdu.getSimulationTime();
    ht.put("simclocktime", (new Integer(simOnTime.getHour())).toString());
    ht.put("simtimepast", (new Integer(simOnTime.getTimePastHour())).toString());
    ht.put("requestid", (srPdu.getRequestID()).toString());
  }

  private void fillPdu()
  {
    // The header id is appended as an integer; if several rows match, getRecord keeps the last
    // one.
    String selectSQL = "select * from " + startresume_tablename + " where disheader_id = " + disHeaderId;
    int id = - 1;
    try
    {
      ht = db.getRecord(selectSQL);
      if(ht == null)
      {
        msg("Error !!! No start resume record found for this disheader ");
        return;
      }
      id = getInt("id");
      //set the different attributes for this object
      ClockTime rtime = new ClockTime(getLong("realclocktime"), getLong("realtimepast"));
      srPdu.setRealWorldTime(rtime);
      ClockTime stime = new ClockTime(getLong("simclocktime"), getLong("simtimepast"));
      srPdu.setSimulationTime(stime);
      long reqid = getLong("requestid");
      srPdu.setRequestID(reqid);
      ht.clear();
    }
    catch(Exception e)
    {
      msg(e.getMessage());
      srPdu = null;    // a PDU read in part is not handed on
    }
  }


  private String get(String key)
  {
    // Throws NullPointerException for a missing key; getInt and getLong catch it and return 0.
    return (ht.get(key)).toString();
  }

  private int getInt(String key)
  {
    int val = 0;
    try
    {
      val = Integer.parseInt(get(key));
    }
    catch(Exception e)
    {
      msg(e.getMessage());
    }
    return val ;
  }

  private long getLong(String key)
  {
    long val = 0;
    try
    {
      val = Long.parseLong(get(key));
    }
    catch(Exception e)
    {
      msg(e.getMessage());
    }
    return val;
  }
  
  public void save()
  {
	// Produces "insert into
	// dis_startresumepdu_table(disheader_id,realclocktime,realtimepast,simclocktime,simtimepast,requestid)
	// values ( ?,?,?,?,?,? ) ", and pkey 1 tells insert to skip the id column.
	sql = makeSQLStr(sql);
    db.insert(ht, startresume_tablename, sql, 1);
  }

  private String makeSQLStr(String insertSQL)
  {
    StringBuffer sbuf = new StringBuffer (insertSQL+"(" );
    for(int i = 1; i<startresume_cols.length; i++)
    {
      if(i < (startresume_cols.length -1))
      {
        sbuf.append(startresume_cols[i].toLowerCase() + ",");
      }
      else
      {
           sbuf.append(startresume_cols[i].toLowerCase() + ")");
      }
    }
    sbuf.append(" values ( " + qMarks + " ) ");
    return sbuf.toString();
  }
  
  private void msg(String s)
  {
    System.out.println(s);
  }
  
  public StartResumePdu getPDU()
  {
    return srPdu;
  }
}
