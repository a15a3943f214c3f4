/*
 * Publishes PDUs to the default DIS multicast group and port through a MulticastPDUPublisher that
 * each constructor starts. The playback servlet uses the no-argument form and sends one PDU at a
 * time, calling stop when a replay is halted. The array form keeps a batch for send() with no
 * arguments, which publishes the whole batch in order and prints a count per PDU type.
 */
package solbeTec;

import comm.MulticastPDUPublisher;

import java.net.InetAddress;
import java.net.MulticastSocket;

import jdis.JDISConstants;
import jdis.PDUPublisher;

import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.disEnumerations.PDUTypeField;

public class DISPduSender implements PduSender{
	String mCastAddress = JDISConstants.DEFAULT_MCAST;
	
	int gPortNumber = JDISConstants.DEFAULT_MPORT;
	int collectUdpPort = JDISConstants.DEFAULT_COLLECTUDPPORT;
	int nPortNumber = JDISConstants.DEFAULT_SERVER_PORT;
	String nServer = JDISConstants.DEFAULT_SERVER;
	MulticastSocket socket;
	InetAddress igroup;
	PDUPublisher disPublisher;
  ProtocolDataUnit [] pduArr ;

	/**
	 * A failure to open the publisher is only logged, leaving disPublisher null.
	 */
	public DISPduSender() {
          
           try {
             this.pduArr = null;
             // start publishing on the multicast group
             disPublisher = new MulticastPDUPublisher(mCastAddress, gPortNumber);
             disPublisher.startPublishing();
           } catch ( Exception e) {
             this.msg(e.getMessage());
             e.printStackTrace(System.out);
           }
        }

       public DISPduSender (ProtocolDataUnit [] pduArr) {
           try {
             this.pduArr = pduArr;
             // start publishing on the multicast group
             disPublisher = new MulticastPDUPublisher(mCastAddress, gPortNumber);
             disPublisher.startPublishing();
           } catch ( Exception e) {
             this.msg(e.getMessage());
             e.printStackTrace(System.out);
           }
       }
   
        public void send(ProtocolDataUnit pdu) {
             disPublisher.send((ProtocolDataUnit) (pdu));
        }

        /**
         * Needs the array constructor, since pduArr is null otherwise; every type must lie in 0 to
         * 255 to index the tally.
         */
        public void send() {
            PDUTypeField printer = new PDUTypeField();
            int typesi[] = new int[256];
            int j = 0; 
            for ( int i = 0; i < 256; i++)
               typesi[i] = 0;
    
            //read thru the array of pdus
             for ( int i = 0 ; i<this.pduArr.length ; ++i) {
               disPublisher.send(this.pduArr[i]);
               typesi[((Number)this.pduArr[i].getPduType()).shortValue()]++;
                j++;
             }
             System.out.println(new StringBuffer().append(" There are ").append(j) .append(" pdus in the file! ").toString());

              for ( int i = 0; i < 256; i++)
                 if ( typesi[i] > 0 ) 
                     System.out.println(new StringBuffer().append(printer.toString(i)).append(" = F[").append(i).append("] : ").append(typesi[i]).toString());
        }
      
       /**
        * The null check covers a constructor whose publisher failed to start.
        */
       public void stop() {
          if (disPublisher != null) {
            disPublisher.closeConnection();
          }
       }

        private void msg (String m) {
           System.out.println(m);
        }
}
