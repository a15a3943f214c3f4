/*
 * Binds two loopback UDP sockets on free ports and hands them to a servlet host as the jdis
 * multicast and server addresses, so PDUs sent by the playback servlet arrive here. The tests post
 * the example XML to the PduLogger servlet, query PduPlayback by timestamp range and read back the
 * PDU types that arrive. They also check the playback servlet's form and error replies, round-trip
 * column types through SQLUtil on an in-memory H2 database, and save and reload each PDU through
 * its DML class. The host and both sockets live for the whole class and are closed after all
 * tests.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;

import com.docuverse.freedom.Freedom;
import iwt.mine.MinePdu;
import iwt.mine.MinefieldPdu;
import mil.navy.nps.dis.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import solbeTec.*;
import support.Programs;

/** the DIS database: each DML class, and the logger and playback servlets in the servlet host */
public class DisDatabaseTest
{
    @TempDir static File dir;
    static Programs programs = new Programs();
    static DatagramSocket dis, hla;
    static int port;
    static File example = new File(System.getProperty("basedir"), "examples/pdus.xml");

    @BeforeAll
    static void host() throws Exception
    {
        // Port 0 asks for any free port, and the local port is then passed to the host. Binding to
        // loopback keeps the datagrams on this machine.
        dis = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        hla = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        port = programs.startHost(dir, "-Djdis.mcast=127.0.0.1", "-Djdis.mport=" + dis.getLocalPort(),
                                  "-Djdis.server=127.0.0.1", "-Djdis.serverport=" + hla.getLocalPort());
    }

    @AfterAll
    static void stop() throws Exception
    {
        programs.stopAll();
        dis.close();
        hla.close();
    }

    static String request(String path, String body) throws Exception
    {
        // With a body the request becomes a plain-text POST; without one it is a GET. Line endings
        // in the reply are turned into \n so that exact comparisons work.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/plain");
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes()); }
        }
        return new String(c.getInputStream().readAllBytes()).replace("\r\n", "\n");
    }

    /** the PDU types received within the time given after the last */
    static String received(DatagramSocket socket, int millis) throws Exception
    {
        StringBuilder types = new StringBuilder();
        // The timeout applies to each receive, so collection ends once nothing arrives for that
        // long after the last datagram. If no datagram arrives at all, the result is an empty
        // string.
        socket.setSoTimeout(millis);
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
                socket.receive(p);
                // Byte 2 of each datagram is the PDU type, which DisTest also asserts. It is read
                // unsigned so that types such as 175 and 176 print as positive numbers.
                types.append(p.getData()[2] & 0xFF).append(' ');
            }
        } catch (SocketTimeoutException e) {
            return types.toString().trim();
        }
    }

    @Test
    void theLoggerSavesAndThePlaybackSendsThePdus() throws Exception
    {
        assertTrue(request("/servlet/PduLogger", null).contains("Accepts PDUs by POST method in XML format"));
        String xml = Files.readString(example.toPath());
        // The count action only counts: the host log reports 8 PDUs, yet a query over the
        // example's range sends nothing, which shows that nothing was stored.
        assertEquals("Received all the input\n", request("/servlet/PduLogger", "action=count&eid=1\n" + xml));
        programs.waitFor(dir, 0, " There are 8 pdus in the file! ");
        assertEquals("Starting to send the PDU's.....\n",
                     request("/servlet/PduPlayback?action=query&t1=68400000&t2=68500000", null));
        assertEquals("", received(dis, 2000));

        assertEquals("Received all the input\n", request("/servlet/PduLogger", "action=save&eid=1\n" + xml));
        // Waiting for the MinePduDML log line makes sure the mine record has been handled before
        // the playback queries, and the log must count one mine.
        String log = programs.waitFor(dir, 0, "Inside MinePduDML");
        assertTrue(log.contains(" F['MINE']: 1\n"), log);
        // two playbacks at the same time, each with its own query and mode
        request("/servlet/PduPlayback?action=query&t1=68400000&t2=68500000", null);
        // (on a connection of its own, which the first playback does not hold)
        new URL("http://127.0.0.1:" + port + "/servlet/PduPlayback?action=query&t1=68400150&t2=68400300&mode=hla").openStream().readAllBytes();
        // The full-range query must deliver all eight types to the DIS socket in this order. The
        // narrower hla-mode query, with t1=68400150 and t2=68400300, must send only types 2 and 3
        // to the HLA socket.
        assertEquals("1 2 3 13 14 15 175 176", received(dis, 3000));
        assertEquals("2 3", received(hla, 3000));

        // a document posted without an action line is not saved
        assertEquals("Received all the input\n", request("/servlet/PduLogger", xml.replace("timestamp=\"684", "timestamp=\"694")));
        request("/servlet/PduPlayback?action=query&t1=69400000&t2=69500000", null);
        assertEquals("", received(dis, 2000));
    }

    @Test
    void thePlaybackAnswersItsFormStopAndErrors() throws Exception
    {
        // Without parameters the servlet answers with its query form.
        assertTrue(request("/servlet/PduPlayback", null).contains("<form name=pdu action=/servlet/PduPlayback method=get>"));
        assertTrue(request("/servlet/PduPlayback?action=stop", null).contains("Stopping the PDU playback......"));
        // A missing t2, a t1 greater than t2, and an unknown action each return their own error
        // text. A POST body is acknowledged with the same reply that the logger gives.
        assertTrue(request("/servlet/PduPlayback?action=query&t1=5", null)
                   .contains("Starting and ending timestamp parameters required !"));
        assertTrue(request("/servlet/PduPlayback?action=query&t1=9&t2=5", null)
                   .contains("Error! Starting timestamp greater than ending timestamp.."));
        assertTrue(request("/servlet/PduPlayback?action=play", null).contains("Unknown action parameter..!"));
        assertEquals("Received all the input\n", request("/servlet/PduPlayback", "<pdus/>\n"));
    }

    @Test
    void sqlUtilKeepsTheValueOfEachColumnType() throws Exception
    {
        // A named in-memory H2 database lives only while a connection to it is open, so this
        // test's data starts empty and stays private to it.
        java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:h2:mem:types");
        c.createStatement().execute("create table types (id INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY, "
            + "b VARBINARY(10), bo BOOLEAN, r REAL, t TINYINT, d DOUBLE PRECISION, dt DATE, tm TIME, ts TIMESTAMP, n NUMERIC(10,2))");
        SQLUtil db = new SQLUtil(c);
        String insert = "insert into types(b,bo,r,t,d,dt,tm,ts,n) values (?,?,?,?,?,?,?,?,?)";
        Hashtable h = new Hashtable();
        // Values go in as strings keyed by column name and must come back as the same strings from
        // getRecord, which checks each type's conversion in both directions. Column n is left out
        // of this first row.
        String[][] values = {{"b", "abc"}, {"bo", "true"}, {"r", "1.5"}, {"t", "7"}, {"d", "2.25"},
                             {"dt", "2001-02-03"}, {"tm", "04:05:06"}, {"ts", "2001-02-03 04:05:06.0"}};
        for (String[] v : values) h.put(v[0], v[1]);
        assertEquals(1, db.insert(h, "types", insert, 1));
        Hashtable back = db.getRecord("select * from types where id = 1");
        for (String[] v : values) assertEquals(v[1], back.get(v[0]), v[0]);
        // a row of NULLs reads back whole
        assertEquals(1, db.insert(new Hashtable(), "types", insert, 1));
        back = db.getRecord("select * from types where id = 2");
        for (String col : new String[] {"b", "dt", "tm", "ts", "n"}) assertEquals("", back.get(col), col);
        db.close();
    }

    @Test
    void eachDmlClassReadsBackWhatItSaved() throws Exception
    {
        // Each pdu element of the example becomes a ProtocolDataUnit, is saved through
        // DISHeaderDML and the DML class for its type, and is then reloaded and compared by its
        // printed values.
        NodeList nl = new Freedom("x").openDocument(new FileReader(example)).getDocumentElement().getElementsByTagName("pdu");
        for (int i = 0; i < nl.getLength(); i++) {
            ProtocolDataUnit p = comm.PDUReadWrite.getPDU((Element) nl.item(i));
            // a database of its own for each PDU, through the JDBC-ODBC stand-in, as the servlets open it
            System.setProperty("odbc.pdudsn", "jdbc:h2:mem:dml" + i + ";INIT=RUNSCRIPT FROM 'classpath:/pdudsn.sql'");
            SQLUtil db = new SQLUtil();
            db.open();
            DISHeaderDML header = new DISHeaderDML(p, db);
            header.save();
            // The id that the header gets on save keys both the type-specific record and the later
            // header lookup.
            int id = header.getId();
            ProtocolDataUnit r = null;
            // The switch maps each PDU type number in the example to its DML class; each PDU is
            // saved under the header id and then read back by that id.
            switch (p.getPduType().intValue()) {
            case 1: new EntityStatePduDML((EntityStatePdu) p, id, db).save(); r = new EntityStatePduDML(id, -1, db).getPDU(); break;
            case 2: new FirePduDML((FirePdu) p, id, db).save(); r = new FirePduDML(id, db).getPDU(); break;
            case 3: new DetonationPduDML((DetonationPdu) p, id, db).save(); r = new DetonationPduDML(id, db).getPDU(); break;
            case 13: new StartResumePduDML((StartResumePdu) p, id, db).save(); r = new StartResumePduDML(id, db).getPDU(); break;
            case 14: new StopFreezePduDML((StopFreezePdu) p, id, db).save(); r = new StopFreezePduDML(id, db).getPDU(); break;
            case 15: new AcknowledgePduDML((AcknowledgePdu) p, id, db).save(); r = new AcknowledgePduDML(id, db).getPDU(); break;
            case 175: new MinefieldPduDML((MinefieldPdu) p, id, db).save(); r = new MinefieldPduDML(id, db).getPDU(); break;
            case 176: new MinePduDML((MinePdu) p, id, db).save(); r = new MinePduDML(id, db).getPDU(); break;
            }
            Hashtable h = db.getRecord("select * from dis_header_table where id = " + id);
            // The reloaded body is combined with the header row through DISHeaderDML, so the
            // comparison covers the header fields as well.
            r = new DISHeaderDML(r, h, db).getPDU();
            db.close();
            assertEquals(values(p), values(r), p.getClass().getName());
        }
        // a minefield whose record is not there is not read in part
        System.setProperty("odbc.pdudsn", "jdbc:h2:mem:none;INIT=RUNSCRIPT FROM 'classpath:/pdudsn.sql'");
        SQLUtil db = new SQLUtil();
        db.open();
        // In a fresh database with no minefield record for id 1, getPDU must return null rather
        // than a partly filled PDU.
        assertNull(new MinefieldPduDML(1, db).getPDU());
        db.close();
    }

    static String values(ProtocolDataUnit p)
    {
        // Comparing the printValues text lets two separate PDU objects be compared by their field
        // values rather than by identity.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        p.printValues(0, new PrintStream(b));
        return b.toString();
    }
}
