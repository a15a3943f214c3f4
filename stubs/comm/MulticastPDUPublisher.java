// Stand-in for JDIS's comm package: sends each PDU's bytes in a datagram to an address and port.
package comm;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

import jdis.PDUPublisher;
import mil.navy.nps.dis.ProtocolDataUnit;

public class MulticastPDUPublisher implements PDUPublisher
{
    String address;
    int port;
    MulticastSocket socket;

    public MulticastPDUPublisher(String address, int port)
    {
        this.address = address;
        this.port = port;
    }

    public void startPublishing() throws IOException
    {
        socket = new MulticastSocket();
    }

    public void send(ProtocolDataUnit pdu)
    {
        byte[] bytes = pdu.toByteArray();
        try {
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(address), port));
        } catch (IOException e) {
            System.out.println(" could not send a PDU to " + address + ":" + port + " : " + e);
        }
    }

    public void closeConnection()
    {
        if (socket != null) socket.close();
    }
}
