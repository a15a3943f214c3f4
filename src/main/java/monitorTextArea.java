import HeartBeat.ReportListenerPackage.ServerItem;
import HeartBeat._ReportListenerImplBase;

import java.awt.TextArea;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Report listener that shows the received server items in a text area.
 */

public class monitorTextArea extends _ReportListenerImplBase 
{
  volatile int collected;
  TextArea myTextArea;

  /** This constructor gets the text area for the output
   */
  public monitorTextArea( TextArea txt)
  {
    myTextArea = txt;
  }

/**
 * Replaces the text area content with a table of the reported servers.
 * @param  objs    the reported server items.
 */
  public void report( ServerItem[] objs )
  {
    collected++;

// Create Message for TextArea:
    System.out.println( " I received report! ");
    StringBuffer outBuffer = new StringBuffer(  ); 
    if (objs.length > 0)
    {
        outBuffer.append(" MachineName  Port  Name  LastCheckIn StikeOut \n");
	outBuffer.append(" ============================================= \n");
    }
    for (int i = 0; i < objs.length; i++) 
    {
        outBuffer.append(objs[i].machineName + " "); //Machine Name
	outBuffer.append(objs[i].port + " ");
	outBuffer.append(objs[i].name + " ");
	// in Check - in - Time
	Calendar calendar = new GregorianCalendar();
	// HeartBeat::ServerItem::last_check_in_time # Number of milliseconds
	// (since 01-01-1970)
	calendar.setTime(new Date(objs[i].last_check_in_time));
	outBuffer.append(calendar.get(Calendar.HOUR_OF_DAY) + ":" + 
			 calendar.get(Calendar.MINUTE) + ":" +
			 calendar.get(Calendar.SECOND) + " ");
	outBuffer.append(objs[i].strike_out + " \n");
     }
     myTextArea.setText( outBuffer.toString());

  }

/**
 * The reports show in the text area as they arrive, so the panel has
 * nothing to wait for.
 */
  public void collect()
  {
  }

}
