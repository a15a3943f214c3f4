/*
 * Canvas that shows a multi-line message. It splits the text into lines once, sizes itself to the
 * widest line plus margins, and paints the lines one under another.
 */
package WebChat;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The message that MsgDialog shows: its lines, within the margins given.
 */
public class Msg extends Canvas {

    Vector lines = new Vector();
    int marginWidth, marginHeight;

    public Msg(String message, int marginWidth, int marginHeight) {
        // StringTokenizer collapses runs of newlines, so blank lines vanish: "a\n\nb" gives two
        // lines, not three.
        StringTokenizer t = new StringTokenizer(message, "\n");
        while (t.hasMoreTokens())
            lines.addElement(t.nextToken());
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        int width = 0;
        for (int i = 0; i < lines.size(); i++)
            width = Math.max(width, fm.stringWidth((String) lines.elementAt(i)));
        return new Dimension(width + 2 * marginWidth, lines.size() * fm.getHeight() + 2 * marginHeight);
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < lines.size(); i++)
            g.drawString((String) lines.elementAt(i), marginWidth, marginHeight + fm.getAscent() + i * fm.getHeight());
    }
}
