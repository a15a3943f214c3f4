/*
 * Receives heartbeat reports as a report listener and prints each server item as a table row,
 * counting every call so that collect() can hold its caller until ten reports have arrived.
 */
import HeartBeat.ReportListenerPackage.ServerItem;
import HeartBeat._ReportListenerImplBase;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class txtReporter extends _ReportListenerImplBase {

   /**
    * Volatile so that the loop in collect() sees increments made by the thread running report().
    */
   volatile int collected=0;

  public void report(ServerItem items[]) {
    collected++;
    System.out.println(" I received report! ");
    if (items.length>0) {
     System.out.println(" MachineName  Port  Name  LastCheckIn StikeOut ");
     System.out.println(" ============================================= ");
    }
    for (int i=0;i<items.length;i++) {
     System.out.print(items[i].machineName+" ");
     System.out.print(items[i].port+" ");
     System.out.print(items[i].name+" ");
     Calendar calendar = new GregorianCalendar();
     calendar.setTime(new Date(items[i].last_check_in_time));
     // Fields are unpadded in the default time zone, so 09:05:03 prints as 9:5:3.
     System.out.print(calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE)+":"+calendar.get(Calendar.SECOND)+" ");
     System.out.println(items[i].strike_out+" ");
    }
  }

         // Busy-waits until ten reports have arrived
         public void collect() {
            while (collected<10) {
            }
         }

}
