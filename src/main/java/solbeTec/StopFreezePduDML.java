/*
 * Moves a stop/freeze PDU to and from one table row, following the same pattern as the
 * start/resume class. Given a PDU, the constructor copies its fields into a hashtable of strings
 * for save to insert without the id column. Given only a header id, the constructor selects the
 * row and rebuilds the PDU. Real-world time is split into hour and time past the hour, alongside
 * the request id, frozen behavior and reason.
 */
package solbeTec;

import java.util.Hashtable;

import mil.navy.nps.dis.ClockTime;
import mil.navy.nps.dis.StopFreezePdu;

public class StopFreezePduDML
{
  private StopFreezePdu sfPdu;
  private SQLUtil db;
  private static String stopfreeze_tablename = "dis_stopfreezepdu_table";
  /**
   * Order must match the table's columns, with id first as the key that insert skips.
   */
  private static String[] stopfreeze_cols = {"id", "disheader_id", "realclocktime", "realtimepast", "requestid", "frozenbehavior", "reason"};
  private static String qMarks = "?,?,?,?,?,?";
  private String sql = "insert into " + stopfreeze_tablename;
  private Hashtable ht;
  private int disHeaderId;

  public StopFreezePduDML()
  {
	System.out.println("StopFreezePdu called");
  }
  
  public StopFreezePduDML(StopFreezePdu pdu,int pduId, SQLUtil dbw)
  {
    sfPdu = pdu;
    db = dbw;
    disHeaderId = pduId;
    fillHash();
  }
  
  public StopFreezePduDML(int pduId, SQLUtil dbw)
  {
    sfPdu =  new StopFreezePdu();
	db = dbw;
	ht = null;
	disHeaderId = pduId;
    fillPdu();
  }
  
  private void fillHash()
  {
    ht = new Hashtable();
    ht.put("disheader_id",  (new Integer(disHeaderId)).toString());
    ClockTime rwTime = sfPdu.getRealWorldTime();
    ht.put("realclocktime", (new Integer(rwTime.getHour())).toString());
    ht.put("realtimepast", (new Integer(rwTime.getTimePastHour())).toString());
    ht.put("requestid", (sfPdu.getRequestID()).toString());
    ht.put("frozenbehavior", (sfPdu.getFrozenBehavior()).toString());
    ht.put("reason", (sfPdu.getReason()).toString());
  }

  private void fillPdu()
  {
    // The header id is appended as an integer; if several rows match, getRecord keeps the last
    // one.
    String selectSQL = "select * from " + stopfreeze_tablename + " where disheader_id = " + disHeaderId;
    int id = - 1;
    try
    {
      ht = db.getRecord(selectSQL);
      if(ht == null)
      {
	    msg("Error !!! No stop freeze record found for this disheader ");
        return;
      }
      id = getInt("id");
      //set the different attributes for this object
      ClockTime rtime = new ClockTime(getLong("realclocktime"), getLong("realtimepast"));
      sfPdu.setRealWorldTime(rtime);
      // Request id, frozen behavior and reason are read as int, and a missing value becomes 0.
      sfPdu.setRequestID(getInt("requestid"));
      sfPdu.setFrozenBehavior(getInt("frozenbehavior"));
      sfPdu.setReason(getInt("reason"));
      ht.clear();
    }
    catch(Exception e)
    {
      msg(e.getMessage());
      sfPdu = null;    // a PDU read in part is not handed on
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
	// Builds "insert into
	// dis_stopfreezepdu_table(disheader_id,realclocktime,realtimepast,requestid,frozenbehavior,reason)
	// values ( ?,?,?,?,?,? ) ", leaving out id, which insert skips as pkey 1.
	sql = makeSQLStr(sql);
    db.insert(ht, stopfreeze_tablename, sql, 1);
  }

  private String makeSQLStr(String insertSQL)
  {
    StringBuffer sbuf = new StringBuffer (insertSQL + "(" );
    for(int i = 1; i < stopfreeze_cols.length; i++)
    {
      if(i < (stopfreeze_cols.length -1))
      {
        sbuf.append(stopfreeze_cols[i].toLowerCase() + ",");
      }
      else
      {
           sbuf.append(stopfreeze_cols[i].toLowerCase() + ")");
      }
    }
    sbuf.append(" values ( " + qMarks + " ) ");
    return sbuf.toString();
  }  
  
  private void msg(String s)
  {
    System.out.println(s);
  }
  
  public StopFreezePdu getPDU()
  {
    return sfPdu;
  }
}
