// Stand-in for a browser's applet runtime: opens the named applet in a Frame, giving it its
// parameters and a code base, and runs its init() and start().
//   ./run AppletHost CLASS CODEBASE-URL [name=value ...]     (width and height size the frame)

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Hashtable;

public class AppletHost implements AppletStub
{
    URL codeBase;
    Hashtable params = new Hashtable();

    /**
     * Always true here, unlike a browser, which marks an applet active only from just before
     * start() until stop().
     */
    public boolean isActive() { return true; }
    /**
     * Gives the code base; in a browser the document base is the page's URL.
     */
    public URL getDocumentBase() { return codeBase; }
    public URL getCodeBase() { return codeBase; }
    public String getParameter(String name) { return (String) params.get(name); }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { }

    public static Applet open(String[] args) throws Exception
    {
        AppletHost host = new AppletHost();
        host.codeBase = new URL(args[1]);
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            host.params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(host);
        Frame frame = new Frame(args[0]);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        frame.add("Center", applet);
        frame.setSize(Integer.parseInt((String) host.params.getOrDefault("width", "500")),
                      Integer.parseInt((String) host.params.getOrDefault("height", "400")));
        frame.setVisible(true);
        applet.init();
        frame.validate();
        applet.start();
        return applet;
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 2) {
            System.err.println("usage: AppletHost CLASS CODEBASE-URL [name=value ...]");
            System.exit(1);
        }
        open(args);
    }
}
