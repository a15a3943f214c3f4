// Stand-in for JDIS: what publishes PDUs.
package jdis;

import mil.navy.nps.dis.ProtocolDataUnit;

public interface PDUPublisher
{
    void startPublishing() throws java.io.IOException;

    void send(ProtocolDataUnit pdu);

    void closeConnection();
}
