/*
 * Reads the example pdus.xml with the Freedom parser and checks three paths: the printout of the
 * ServletPostTest program, DISPduPlaybackServlet.processANode building typed PDUs with the XML's
 * values, and DISPduSender sending PDUs as datagrams to a loopback port set through the jdis
 * system properties. pdus collects the pdu elements in document order, and the tests pick them by
 * position.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Vector;

import com.docuverse.freedom.Freedom;
import iwt.InvalidDocumentType;
import mil.navy.nps.dis.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import solbeTec.DISPduPlaybackServlet;
import solbeTec.DISPduSender;
import support.Programs;

/** the DIS stand-ins: PDUs from XML, ServletPostTest, and DISPduSender's datagrams */
public class DisTest
{
    /**
     * A fresh temporary directory for each test, passed to Programs.run for the ServletPostTest
     * run.
     */
    @TempDir File dir;

    static Vector pdus(Document doc)
    {
        Vector v = new Vector();
        NodeList nl = doc.getDocumentElement().getElementsByTagName("pdu");
        for (int i = 0; i < nl.getLength(); i++) v.addElement(nl.item(i));
        return v;
    }

    static Document example() throws Exception
    {
        return new Freedom("com.docuverse.freedom.SAXDriver")
            .openDocument(new FileReader(new File(System.getProperty("basedir"), "examples/pdus.xml")));
    }

    @Test
    void servletPostTestPrintsTheSamplePdus() throws Exception
    {
        String out = new Programs().run(dir, "", "solbeTec.ServletPostTest");
        // Besides the creation message, the output must list each PDU by class and kind, and print
        // an empty marking field.
        assertTrue(out.contains("Created DOM document.."), out);
        assertTrue(out.contains("  iwt.mine.MinePdu MINE\n"), out);
        assertTrue(out.contains("  mil.navy.nps.dis.EntityStatePdu ENTITY_STATE\n"), out);
        assertTrue(out.contains("    marking : \n"), out);
    }

    @Test
    void processANodeMakesThePduOfEachKindWithItsValues() throws Exception
    {
        Vector elements = pdus(example());
        // Elements 0 to 5 must be entity state, fire, detonation, start/resume, stop/freeze and
        // acknowledge, in that order, or these casts fail.
        EntityStatePdu es = (EntityStatePdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(0));
        assertEquals("68400100", es.getTimestamp().toString());
        assertEquals("1 2 3", es.getEntityID().toString());
        assertEquals(100.5, es.getEntityLocationX());
        assertEquals("TANK1", es.getMarking());
        assertEquals(0.25f, es.getEntityLinearAccelerationY());
        assertEquals(42, es.getArticulationParameterAt(0).getParameterValue());
        FirePdu fire = (FirePdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(1));
        assertEquals("2", fire.getProtocolFamily().toString());
        assertEquals("225", fire.getBurstDescriptor().getMunition().getCountry().toString());
        assertEquals(1500.0f, fire.getRange());
        DetonationPdu det = (DetonationPdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(2));
        assertEquals("5", det.getDetonationResult().toString());
        StartResumePdu sr = (StartResumePdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(3));
        assertEquals(3000, sr.getRealWorldTime().getTimePastHour());
        StopFreezePdu sf = (StopFreezePdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(4));
        assertEquals("2", sf.getReason().toString());
        AcknowledgePdu ack = (AcknowledgePdu) DISPduPlaybackServlet.processANode((Element) elements.elementAt(5));
        assertEquals("22", ack.getRequestID().toString());

        // A header with pduType 22 gives a CommentPdu that keeps the header's version, exercise,
        // type and timestamp. A pdu whose child is not a header throws InvalidDocumentType.
        Document doc = new Freedom("x").openDocument(new StringReader("<pdus><pdu><disHeader protocolVersion=\"6\" "
            + "exerciseID=\"2\" pduType=\"22\" protocolFamily=\"5\" timestamp=\"9\"/></pdu><pdu><x/></pdu></pdus>"));
        ProtocolDataUnit comment = DISPduPlaybackServlet.processANode((Element) pdus(doc).elementAt(0));
        assertTrue(comment instanceof CommentPdu);
        assertEquals("6 2 22 9", comment.getProtocolVersion() + " " + comment.getExerciseID() + " "
                     + comment.getPduType() + " " + comment.getTimestamp());
        assertThrows(InvalidDocumentType.class, () -> DISPduPlaybackServlet.processANode((Element) pdus(doc).elementAt(1)));
    }

    @Test
    void disPduSenderSendsEachPduToTheListener() throws Exception
    {
        try (DatagramSocket listener = new DatagramSocket(0, java.net.InetAddress.getLoopbackAddress())) {
            // The 10-second timeout makes a missing datagram fail the test instead of hanging it.
            listener.setSoTimeout(10000);
            // The sender is created only after these properties are set, so that its datagrams go
            // to the listener's loopback port.
            System.setProperty("jdis.mcast", "127.0.0.1");
            System.setProperty("jdis.mport", "" + listener.getLocalPort());
            Vector elements = pdus(example());
            ProtocolDataUnit[] sent = new ProtocolDataUnit[3];
            // The third PDU repeats element 0, so the printed totals count two entity-state PDUs
            // and one fire PDU.
            for (int i = 0; i < 3; i++) sent[i] = comm.PDUReadWrite.getPDU((Element) elements.elementAt(i == 2 ? 0 : i));
            String out = Programs.capture(args -> {
                DISPduSender sender = new DISPduSender(sent);
                sender.send();
                sender.stop();
            });
            assertTrue(out.contains(" There are 3 pdus in the file! \nENTITY_STATE = F[1] : 2\nFIRE = F[2] : 1\n"), out);
            for (int i = 0; i < 3; i++) {
                DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
                listener.receive(p);
                byte[] b = p.getData();
                // The datagrams must arrive in the order sent. In each, the first byte must be 5
                // and byte 2 must equal the PDU type.
                assertEquals(5, b[0]);
                assertEquals(sent[i].getPduType().intValue(), b[2]);
                // Bytes 8 and 9 form a big-endian length that must equal the datagram size; for
                // example, 0x00 and 0x90 give 144. The payload up to that length must then match
                // toByteArray exactly.
                assertEquals(p.getLength(), ((b[8] & 0xFF) << 8) | (b[9] & 0xFF));
                assertArrayEquals(sent[i].toByteArray(), java.util.Arrays.copyOf(b, p.getLength()));
            }
        }
    }
}
