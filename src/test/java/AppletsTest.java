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
        Toolkit.getDefaultToolkit().getSystemEventQueue()
            .postEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
    }

    static void waitFor(java.awt.TextArea area, String text) throws Exception
    {
        for (int i = 0; i < 100 && !area.getText().equals(text); i++) Thread.sleep(50);
        assertEquals(text, area.getText().replace(System.getProperty("line.separator"), "\n"));
    }

    @Test
    void textDemoAppendsEachLine() throws Exception
    {
        TextDemo demo = (TextDemo) open("TextDemo");
        try {
            enter(demo.textField, "one");
            waitFor(demo.textArea, "one\n");
            enter(demo.textField, "two");
            waitFor(demo.textArea, "one\ntwo\n");
        } finally {
            ((Frame) demo.getParent()).dispose();
        }
    }

    @Test
    void textDemo1AppendsEachLine() throws Exception
    {
        TextDemo1 demo = (TextDemo1) open("TextDemo1");
        try {
            enter(demo.textField, "one");
            waitFor(demo.textArea, "one\n");
            enter(demo.textField, "two");
            waitFor(demo.textArea, "one\ntwo\n");
        } finally {
            ((Frame) demo.getParent()).dispose();
        }
    }

    @Test
    void textPanelShowsItsField() throws Exception
    {
        TextPanel panel = (TextPanel) open("TextPanel");
        try {
            assertTrue(panel.tField.isShowing());
            assertTrue(panel.tField.getWidth() > 0);
        } finally {
            ((Frame) panel.getParent()).dispose();
        }
    }
}
