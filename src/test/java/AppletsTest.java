/*
 * Opens text applets through AppletHost with a URL and size arguments, and reaches their private
 * fields by reflection. It drives them by posting ActionEvents to the AWT event queue and then
 * polls for the result. Each test finally disposes the frame that hosts the applet, which the code
 * takes to be the applet's parent.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

/** the text applets in the applet host: a line entered in the field is appended to the area */
public class AppletsTest
{
    static Applet open(String name) throws Exception
    {
        return AppletHost.open(new String[] {name, "http://localhost/", "width=300", "height=200"});
    }

    static void enter(TextField field, String text)
    {
        field.setText(text);
        // Posting to the system queue has the event dispatched on the AWT thread like a real Enter
        // press, so the result appears asynchronously.
        Toolkit.getDefaultToolkit().getSystemEventQueue()
            .postEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
    }

    static void waitFor(java.awt.TextArea area, String text) throws Exception
    {
        // Polls up to 100 times at 50 ms, about five seconds, then asserts anyway so that a
        // timeout fails showing the actual text. Line separators are turned into \n only for the
        // final comparison.
        for (int i = 0; i < 100 && !area.getText().equals(text); i++) Thread.sleep(50);
        assertEquals(text, area.getText().replace(System.getProperty("line.separator"), "\n"));
    }

    /** a line entered in the applet's textField is appended to its textArea */
    static void appendsEachLine(String name) throws Exception
    {
        Applet demo = open(name);
        try {
            // getDeclaredField finds only fields declared on the applet's own class, not those of
            // a superclass.
            TextField textField = (TextField) demo.getClass().getDeclaredField("textField").get(demo);
            java.awt.TextArea textArea = (java.awt.TextArea) demo.getClass().getDeclaredField("textArea").get(demo);
            enter(textField, "one");
            // Each entered line must be appended, not replace the area's text: after "two" the
            // area holds both lines.
            waitFor(textArea, "one\n");
            enter(textField, "two");
            waitFor(textArea, "one\ntwo\n");
        } finally {
            ((Frame) demo.getParent()).dispose();
        }
    }

    @Test
    void textDemoAppendsEachLine() throws Exception
    {
        appendsEachLine("TextDemo");
    }

    @Test
    void textDemo1AppendsEachLine() throws Exception
    {
        appendsEachLine("TextDemo1");
    }

    @Test
    void textPanelShowsItsField() throws Exception
    {
        TextPanel panel = (TextPanel) open("TextPanel");
        try {
            // isShowing and a positive width show that the panel was laid out inside a visible
            // frame.
            assertTrue(panel.tField.isShowing());
            assertTrue(panel.tField.getWidth() > 0);
        } finally {
            ((Frame) panel.getParent()).dispose();
        }
    }
}
