/*
 * Publishes DIS protocol data units through an HLA publisher and can replay a stored array of them
 * while counting how many of each PDU type went out. Both constructors call setProtocols, which
 * builds the publisher from the default server and port constants, links a subscriber admin to it
 * and starts publishing. setProtocols prints any exception instead of throwing it. stop closes the
 * publisher connection if one was created.
 */
package solbeTec;

import comm.DISHLAPublisher;
import comm.DISHLASubscriberAdmin;

import java.net.InetAddress;
import java.net.MulticastSocket;

import jdis.JDISConstants;
import jdis.PDUPublisher;
import jdis.SubscriberAdmin;

import mil.navy.nps.dis.ProtocolDataUnit;
import mil.navy.nps.disEnumerations.PDUTypeField;

public class  HLAPduSender implements PduSender{

     int nPortNumber = JDISConstants.DEFAULT_SERVER_PORT;
     String nServer = JDISConstants.DEFAULT_SERVER;
     MulticastSocket socket;
     InetAddress igroup;
     PDUPublisher hlaPublisher;
     SubscriberAdmin hlaSubAdmin;
     /**
      * Stays null with the no-argument constructor, so only an object built with an array can use
      * send().
      */
     ProtocolDataUnit pduArr[] = null;

     public HLAPduSender() {
          setProtocols();
     }

     public HLAPduSender(ProtocolDataUnit pdus[]) {
          pduArr = pdus;
          setProtocols();
     }

     private void setProtocols() {
          try {
               System.out.println("#####hardcoded inside HLAPdu sender server="+nServer+" port= "+nPortNumber);
               hlaPublisher = new DISHLAPublisher(nServer,nPortNumber);

               hlaSubAdmin = new DISHLASubscriberAdmin();
               ((DISHLASubscriberAdmin)hlaSubAdmin).setBoss((DISHLAPublisher)hlaPublisher);
               ((DISHLAPublisher)hlaPublisher).startPublishing();
          } catch (Exception ex) {
               msg(ex.getMessage());
               ex.printStackTrace(System.out);
          }
     }

     public void send(ProtocolDataUnit pdu) {
          hlaPublisher.send(pdu);
     }

     /**
      * Sends every PDU in pduArr in array order, then prints the total and one line per PDU type
      * seen.
      */
     public void send() {
          PDUTypeField pduF = new PDUTypeField();
          int[] typeCount = new int[256];
          int count = 0;
          for (int i = 0; i < 256; i ++) {
               typeCount[i] = 0;
          }

          for (int i = 0; i < pduArr.length; i ++) {
               hlaPublisher.send(pduArr[i]);
               // The tally is indexed by the PDU type value, so each type must fall in 0 to 255;
               // for example, two PDUs of type 1 leave typeCount[1] at 2.
               typeCount[pduArr[i].getPduType().shortValue()] ++;
               count ++;
          }

          System.out.println(" There are " + count + " pdus in the file! ");

          for (int i = 0; i < 256; i ++) {
               if (typeCount[i] > 0) {
                    System.out.println(pduF.toString(i) + " = F["+i+"] : " + typeCount[i]);
               }
          }
     }

     /**
      * The null check covers the case where setProtocols failed before the publisher was assigned.
      */
     public void stop() {
          if (hlaPublisher != null)
               hlaPublisher.closeConnection();
     }

     private void msg(String m) {
          System.out.println(m);
     }
}
