/*
 * Starts a servlet host as program 0 and an EventChannelServer as program 1 in a shared temporary
 * directory for the whole class. It then registers the event channel factory's IOR in the host's
 * registry so chat windows can find it. Windows are created in this JVM and driven by events
 * posted to the AWT queue; one more window runs as a separate ./run process. waitFor polls a
 * window's chat area for a text. The last test runs PullExample against the same channel server.
 */
package WebChat;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.Programs;

/** WebChat through the event channel server: its windows, its applet, and the pull side of the library */
public class WebChatTest
{
    @TempDir static File dir;
    static Programs programs = new Programs();

    @BeforeAll
    static void serve() throws Exception
    {
        int port = programs.startHost(dir);
        // the windows made in this process read kernels.srv from its working directory
        Files.writeString(new File("kernels.srv").toPath(), "localhost " + port + "\n");
        programs.start(dir, "EventChannelServer");
        // Waits for program 1's own output, because the host already wrote out0.txt.
        programs.waitFor(dir, 1, "IOR ");
        Programs.register(dir, "IDL:worb.protocols.iiop.es/EvtUtils/EventChannelFactory:1.0",
            Files.readString(new File(dir, "es.ior").toPath()).trim());
    }

    @AfterAll
    static void stop() throws Exception
    {
        programs.stopAll();
        new File("kernels.srv").delete();
    }

    static void post(AWTEvent e)
    {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
    }

    static void click(Button b)
    {
        // The action command is the button's label.
        post(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void waitFor(WebChatGUI w, String text) throws Exception
    {
        // Polls up to 100 × 100 ms, which is 10 s, because chat lines arrive through the event
        // channel after the send has returned.
        for (int i = 0; i < 100 && !w.ChatEdit.getText().contains(text); i++) Thread.sleep(100);
        assertTrue(w.ChatEdit.getText().contains(text), w.ChatEdit.getText());
    }

    @Test
    void aLineSentInOneWindowAppearsInBoth() throws Exception
    {
        WebChatGUI alice = new WebChatGUI("localhost", "alice", "");
        WebChatGUI bob = new WebChatGUI("localhost", "bob", "");
        try {
            alice.SendEdit.setText("hello bob");
            click(alice.SendButton);
            waitFor(bob, "alice : hello bob\n");
            // The sender must also get its own line back from the channel.
            waitFor(alice, "alice : hello bob\n");

            bob.SendEdit.setText("hi alice");
            // Enter released in the field, as AWT hands it on to the window's handleEvent
            bob.SendEdit.postEvent(new Event(bob.SendEdit, 0, Event.KEY_RELEASE, 0, 0, 10, 0));
            waitFor(alice, "bob : hi alice\n");
            assertEquals("", bob.SendEdit.getText());

            click(alice.ClearButton);
            for (int i = 0; i < 50 && !alice.ChatEdit.getText().isEmpty(); i++) Thread.sleep(100);
            assertEquals("", alice.ChatEdit.getText());

            // AWT's select does not fire an ItemEvent when called from code, so the event is
            // posted by hand to make the window switch groups.
            bob.GroupChoice.select("Sales");
            post(new ItemEvent(bob.GroupChoice, ItemEvent.ITEM_STATE_CHANGED, "Sales", ItemEvent.SELECTED));
            waitFor(alice, "-----> bob : has left group General\n");
            assertEquals("Sales", bob.GroupLabel.getText());
        } finally {
            alice.dispose();
            bob.dispose();
        }
    }

    @Test
    void quitAnnouncesItAndCloses() throws Exception
    {
        WebChatGUI alice = new WebChatGUI("localhost", "alice", "");
        // Moves the window out of the way of the other process's window, which the Robot below has
        // to click.
        alice.move(600, 400);
        try {
            File carolDir = new File(dir, "carol");
            carolDir.mkdir();
            Files.copy(new File("kernels.srv").toPath(), new File(carolDir, "kernels.srv").toPath());
            Process carol = programs.start(carolDir, "WebChat.WebChatGUI", "localhost", "carol");
            // Waits for the separate process, which writes out2.txt in its own folder, to print
            // its IOR.
            programs.waitFor(carolDir, 2, "IOR --> ");
            // carol's window stands at 50,50: its Quit button, clicked until the window has shown
            Robot robot = new Robot();
            // Clicks once a second, up to 20 times, for as long as the process is alive. A click
            // that lands before the window is shown is simply repeated.
            for (int i = 0; i < 20 && carol.isAlive(); i++) {
                Thread.sleep(1000);
                robot.mouseMove(50 + 354 + 40, 50 + 310 + 11);
                robot.delay(300);
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            }
            // Quit must tell the channel that the user left, and the process must end with exit
            // code 0 within 20 s.
            waitFor(alice, "-----> carol : has left WebChat\n");
            assertTrue(carol.waitFor(20, java.util.concurrent.TimeUnit.SECONDS));
            assertEquals(0, carol.exitValue());
        } finally {
            alice.dispose();
        }
    }

    @Test
    void clientStartConnectsTheChatWindow() throws Exception
    {
        WebChatGUI alice = new WebChatGUI("localhost", "alice", "");
        // the applet host stands in the default package
        ClientStart start = (ClientStart) Class.forName("AppletHost").getMethod("open", String[].class)
            .invoke(null, (Object) new String[] {"WebChat.ClientStart", "http://localhost/"});
        try {
            start.HostEdit.setText("localhost");
            start.NameEdit.setText("dave");
            click(start.ConnectButton);
            WebChatGUI dave = null;
            // Searches the open frames for up to 10 s for the new visible chat window, which
            // Connect opens on the event thread.
            for (int i = 0; i < 100 && dave == null; i++) {
                Thread.sleep(100);
                for (Frame f : Frame.getFrames())
                    if (f instanceof WebChatGUI && f != alice && f.isVisible()) dave = (WebChatGUI) f;
            }
            assertNotNull(dave);
            dave.SendEdit.setText("here");
            click(dave.SendButton);
            waitFor(alice, "dave : here\n");
            // Quit closes the window the applet opened and leaves the applet's process running
            click(dave.QuitButton);
            waitFor(alice, "-----> dave : has left WebChat\n");
            // Quit must dispose of the window without ending this JVM, which also holds the
            // applet.
            for (int i = 0; i < 50 && dave.isDisplayable(); i++) Thread.sleep(100);
            assertFalse(dave.isDisplayable());
        } finally {
            alice.dispose();
            ((Frame) start.getParent()).dispose();
        }
    }

    @Test
    void pullExampleReceivesWithPullAndTryPull() throws Exception
    {
        String out = programs.run(dir, "", "PullExample");
        // pull must get the first event and try_pull the second, and a further try_pull must
        // report that there is none.
        assertTrue(out.contains(" pull : first\n try_pull : second\n try_pull : there is none\n"), out);
    }
}
