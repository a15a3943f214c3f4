/*
 * Lets callers publish single DIS PDUs, then stop the sender.
 */
package solbeTec;

import mil.navy.nps.dis.ProtocolDataUnit;

public interface PduSender {
	public void send(ProtocolDataUnit pdu);
	public void stop();
}
