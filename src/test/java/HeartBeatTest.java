/*
 * Runs a group of startHBDaemon processes in one temporary directory. The first to start prints
 * that it is the CENTRAL, and later ones print that they are SLAVEs. Each daemon is watched
 * through its output file, numbered in the order it was started. type writes console commands to a
 * daemon's standard input, and count tallies occurrences of a text in an output. The tests cover
 * the stop and start commands, takeover after the central is killed, agreement among three
 * members, the reports that monitorCluster receives, and the applet that finds the daemon through
 * the Naming servlet.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** the HeartBeat group of startHBDaemon and its monitors, monitorCluster and monitorApplet */
public class HeartBeatTest
{
    @TempDir File dir;
    Programs programs = new Programs();

    @AfterEach
    void stop() throws Exception { programs.stopAll(); }

    static void type(Process p, String command) throws Exception
    {
        OutputStream in = p.getOutputStream();
        in.write((command + "\n").getBytes());
        in.flush();
    }

    /**
     * Pattern.quote makes the text literal, and the limit of -1 keeps trailing empty pieces, so a
     * match at the very end still counts. For example, "a!b!" split on "!" gives "a", "b" and "",
     * which is 3 pieces and so 2 matches.
     */
    static int count(String s, String part) { return s.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

    @Test
    void theGroupJoinsStrikesOutAndTakesOver() throws Exception
    {
        Process central = programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 0, "I am the CENTRAL!");
        // The central's hbl.ior is kept so that after the takeover the test can check that the new
        // central rewrote the file.
        String hbl = Files.readString(new File(dir, "hbl.ior").toPath());
        Process slave = programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 1, "I am the SLAVE!");
        programs.waitFor(dir, 0, "is alive! <<<<<");
        programs.waitFor(dir, 1, "_central is alive! <<<<<");

        // The first stop must make the central drop the slave, and a second stop must be refused
        // because the slave is no longer running.
        type(slave, "stop");
        programs.waitFor(dir, 0, " will be removed!");
        type(slave, "stop");
        programs.waitFor(dir, 1, " ERROR: It is not Running! ");
        type(slave, "start");
        // Polls for up to 300 × 100 ms, which is 30 s, until the restarted slave has announced
        // itself a second time.
        for (int i = 0; i < 300 && count(programs.output(dir, 1), "I am the SLAVE!") < 2; i++) Thread.sleep(100);
        assertEquals(2, count(programs.output(dir, 1), "I am the SLAVE!"));
        type(slave, "start");
        programs.waitFor(dir, 1, " ERROR: It is already Running! ");

        // Kills the central without an orderly shutdown, so the slave has to notice the loss on
        // its own.
        central.destroyForcibly().waitFor();
        programs.waitFor(dir, 1, "_central will be removed!");
        programs.waitFor(dir, 1, "I took over removed!");
        assertNotEquals(hbl, Files.readString(new File(dir, "hbl.ior").toPath()));

        type(slave, "exit");
        // The exit command must end the slave within 20 s, and assertTrue fails if waitFor times
        // out.
        assertTrue(slave.waitFor(20, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    void threeMembersAgreeOnOneNewCentral() throws Exception
    {
        Process central = programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 0, "I am the CENTRAL!");
        programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 1, "I am the SLAVE!");
        programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 2, "I am the SLAVE!");
        programs.waitFor(dir, 1, "is alive! <<<<<");

        central.destroyForcibly().waitFor();
        // Both slaves must notice that the central is gone.
        String first = programs.waitFor(dir, 1, "_central will be removed!");
        String second = programs.waitFor(dir, 2, "_central will be removed!");
        // The two seconds give a second takeover time to print, so the count below can show that
        // exactly one member took over.
        Thread.sleep(2000);
        assertEquals(1, count(programs.output(dir, 1) + programs.output(dir, 2), "I took over removed!"),
                     first + "\n----\n" + second);
        assertFalse((programs.output(dir, 1) + programs.output(dir, 2)).contains("Exception"));
    }

    @Test
    void monitorClusterPrintsTenReports() throws Exception
    {
        programs.start(dir, "startHBDaemon");
        programs.waitFor(dir, 0, "I am the CENTRAL!");
        String out = programs.run(dir, "", "monitorCluster", "IOR");
        assertEquals(10, count(out, " I received report! "), out);
        assertTrue(out.contains(" MachineName  Port  Name  LastCheckIn StikeOut \n"), out);
        // (?s) lets .* cross line breaks. The row for the central must end with a time in digits
        // and colons, followed by 0.
        assertTrue(out.matches("(?s).* 0 \\S+_central \\d+:\\d+:\\d+ 0 \n.*"), out);
        programs.waitFor(dir, 0, "A report listener is removed!");
    }

    @Test
    void monitorAppletFindsTheDaemonThroughTheNamingServlet() throws Exception
    {
        // The host is program 0 and writes out0.txt in dir. The numbering continues across
        // directories, so the two daemons in the daemon folder are programs 1 and 2.
        int port = programs.startHost(dir);
        File daemon = new File(dir, "daemon");
        daemon.mkdir();
        programs.start(daemon, "startHBDaemon");
        programs.waitFor(daemon, 1, "I am the CENTRAL!");
        programs.start(daemon, "startHBDaemon");
        programs.waitFor(daemon, 2, "I am the SLAVE!");
        // Adds the central daemon's IOR under the ReportAdmin id to the registry in dir, which is
        // the registry the host's Naming servlet answers from.
        Programs.register(dir, "IDL:HeartBeat/ReportAdmin:1.0", Files.readString(new File(daemon, "IOR").toPath()).trim());

        long opened = System.currentTimeMillis();
        Applet applet = AppletHost.open(new String[] {"monitorApplet", "http://localhost:" + port + "/"});
        try {
            // init does not wait for the reports, which come every three seconds
            assertTrue(System.currentTimeMillis() - opened < 15000);
            monitorPanel panel = (monitorPanel) applet.getComponent(0);
            // Waits up to 10 s for four lines, because the reports come in some time after init
            // has returned.
            for (int i = 0; i < 100 && panel.textArea.getText().split("\n").length < 4; i++) Thread.sleep(100);
            // the header, its rule and a row for each of the two members
            assertEquals(4, panel.textArea.getText().split("\n").length, panel.textArea.getText());
            assertTrue(panel.textArea.getText().contains("_central "), panel.textArea.getText());
            // Stopping the applet must remove its report listener at the central, and starting it
            // again must register a second listener.
            click(panel.stopB);
            programs.waitFor(daemon, 1, "A report listener is removed!");
            click(panel.startB);
            for (int i = 0; i < 300 && count(programs.output(daemon, 1), "A report listener is registered!") < 2; i++)
                Thread.sleep(100);
            assertEquals(2, count(programs.output(daemon, 1), "A report listener is registered!"));
        } finally {
            ((Frame) applet.getParent()).dispose();
        }
    }

    static void click(Button b)
    {
        // The event goes onto the AWT queue and is handled later on the event thread, which is why
        // each click is followed by a wait.
        Toolkit.getDefaultToolkit().getSystemEventQueue()
            .postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
    }
}
