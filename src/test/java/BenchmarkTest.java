/*
 * Starts benchServer once for all tests in a shared temporary directory and waits for its IOR
 * line, then runs each client against it. benchClient3 reads the IOR file, benchClient2 looks the
 * server up through a Naming servlet host, benchClientIOR checks the callbacks and echoes, and
 * GrBenchClient is driven through its AWT window. stopAll in AfterAll ends the started programs.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** the Benchmark server and its clients: by IOR file, through the Naming servlet, and the window one */
public class BenchmarkTest
{
    @TempDir static File dir;
    static Programs programs = new Programs();

    @BeforeAll
    static void serve() throws Exception
    {
        programs.start(dir, "benchServer");
        // Blocks until the output of the first started program contains "IOR ", which benchServer
        // prints just before it writes the IOR file.
        programs.waitFor(dir, 0, "IOR ");
    }

    @AfterAll
    static void stop() throws Exception { programs.stopAll(); }

    static void hasFigures(String out, String... kinds)
    {
        // Each kind must appear on a line such as "\n ping : 100 calls, 0.25 ms per call\n". The
        // (?s) flag lets .* cross line breaks, so that line may be anywhere in the output.
        for (String kind : kinds)
            assertTrue(out.matches("(?s).*\n " + kind + " : 100 calls, [0-9.E-]+ ms per call\n.*"), kind + " in\n" + out);
    }

    @Test
    void benchClient3TimesEveryKindOfCall() throws Exception
    {
        String out = programs.run(dir, "", "benchClient3", "IOR");
        hasFigures(out, "ping", "long", "struct", "long array of 10", "struct array of 1000");
    }

    @Test
    void benchClient2FindsTheServerThroughTheNamingServlet() throws Exception
    {
        File host = new File(dir, "host");
        host.mkdir();
        int port = programs.startHost(host);
        // The server's IOR is registered under its repository id so that benchClient2 can resolve
        // it through the host on that port. A second run without arguments must print the usage
        // message.
        Programs.register(host, "IDL:Benchmark:1.0", Files.readString(new File(dir, "IOR").toPath()).trim());
        String out = programs.run(dir, "", "benchClient2", "localhost", "" + port);
        hasFigures(out, "ping", "struct array of 100");
        out = programs.run(dir, "", "benchClient2");
        assertTrue(out.contains("usage: java benchClient hostname port"), out);
    }

    @Test
    void benchClientIORCallsBackAndEchoes() throws Exception
    {
        String out = programs.run(dir, "", "benchClientIOR");
        assertTrue(out.contains(" I said 11\n I received 11\n"), out);
        assertTrue(out.contains("I receieved Hello\n I broadcasted"), out);
        assertTrue(out.contains(" I received ping"), out);
        assertTrue(out.contains(" I said  Garbage Can \n I received  Garbage Can \n"), out);
    }

    @Test
    void grBenchClientRunsEachTestAndStops() throws Exception
    {
        GrBenchClient.main(new String[] {new File(dir, "IOR").getPath()});
        GrBenchClient client = null;
        // main returns after showing the window, so the test looks for the client among all
        // visible frames.
        for (Frame f : Frame.getFrames()) if (f instanceof GrBenchClient && f.isVisible()) client = (GrBenchClient) f;
        assertNotNull(client);
        try {
            TestInputPanel in = client.input;
            in.cbg.setSelectedCheckbox(in.cb4);
            assertTrue(start(client).contains(" ping : 100 calls"));
            in.cbg.setSelectedCheckbox(in.cb5);
            in.in1.sizeField.setText("50");
            assertTrue(start(client).contains(" long array of 50 : 100 calls"));
            in.cbg.setSelectedCheckbox(in.cb6);
            // With 20000 elements, the test waits for the first result for that size and then
            // presses Stop. The output must then end in " stopped" and have fewer than 10 lines,
            // where a completed run has 11.
            in.in2.sizeField.setText("20000");
            // The results area is cleared before each start so that the polling reads only this
            // run's lines.
            client.results.setText("");
            click(in.startB);
            while (!client.results.getText().contains("struct array of 20000")) Thread.sleep(50);
            click(in.stopB);
            String out = waitDone(client);
            assertTrue(out.endsWith(" stopped\n"), out);
            assertTrue(out.split("\n").length < 10, out);
        } finally {
            client.dispose();
        }
    }

    static void click(java.awt.Button b)
    {
        Toolkit.getDefaultToolkit().getSystemEventQueue()
            .postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static String start(GrBenchClient client) throws Exception
    {
        client.results.setText("");
        click(client.input.startB);
        String out = waitDone(client);
        // A completed run must give exactly 11 lines.
        assertEquals(11, out.split("\n").length, out);
        return out;
    }

    static String waitDone(GrBenchClient client) throws Exception
    {
        // Polls for up to 600 × 100 ms, about one minute, for output whose last line ends in "
        // done" or " stopped". Otherwise it fails and shows what the area holds.
        for (int i = 0; i < 600; i++) {
            String out = client.results.getText();
            if (out.endsWith(" done\n") || out.endsWith(" stopped\n")) return out;
            Thread.sleep(100);
        }
        throw new AssertionError(client.results.getText());
    }
}
