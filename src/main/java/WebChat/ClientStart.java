/*
 * An applet that asks for a host machine name and a user name, then opens a WebChatGUI chat window
 * when Connect is pressed. The window gets both names and the applet's IOR_NameServer parameter.
 * Every component is placed at fixed pixel positions inside the insets.
 */
package WebChat;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;

public class ClientStart extends Applet {
    // no menu bar class
    // no main class
    String IOR_NameServer;
    Label       label1;
    TextField       HostEdit;
    TextField       NameEdit;
    Button      ConnectButton;
    Label       label2;
    Label       label3;
    Label label4;

    public void init() {
        setLayout(null);
        // addNotify creates the peer first, so insets() gives real values before any component is
        // sized or placed with absolute coordinates.
        addNotify();
        resize(insets().left + insets().right + 524, insets().top + insets().bottom + 354);
        label1 = new Label("WebChat Client");
        label1.setFont(new Font("TimesRoman", Font.BOLD, 24));
        add(label1);
        label1.reshape(insets().left + 124,insets().top + 16,188,34);
        HostEdit = new TextField(10);
        add(HostEdit);
        HostEdit.reshape(insets().left + 252,insets().top + 88,87,28);
        NameEdit = new TextField(10);
        add(NameEdit);
        NameEdit.reshape(insets().left + 252,insets().top + 137,86,28);
        ConnectButton = new Button("Connect");
        add(ConnectButton);
        ConnectButton.reshape(insets().left + 175,insets().top + 185,88,25);
        label2 = new Label("Host Machine Name : ");
        label2.setFont(new Font("Dialog", Font.BOLD, 12));
        add(label2);
        label2.reshape(insets().left + 110,insets().top + 88,134,16);
        label3 = new Label("Your Name : ");
        label3.setFont(new Font("Dialog", Font.BOLD, 12));
        add(label3);
        label3.reshape(insets().left + 110,insets().top + 138,74,13);
        super.init();
        // getParameter returns null for a missing parameter, so the log line then prints "null".
        IOR_NameServer = getParameter("IOR_NameServer");
        java.lang.System.out.println("IOR_NameServer : " + IOR_NameServer);
    }

    public boolean handleEvent(Event event) {
        // 1001 is Event.ACTION_EVENT, which the Connect button raises when pressed; every other
        // event goes to the default handling.
        if (event.id == 1001 && event.target == ConnectButton) {
            clickedConnectButton();
            return true;
        }
        return super.handleEvent(event);
    }

    /**
     * The "nobody" default is used only for a null name, so an empty name field gives an empty
     * name. The WebChatGUI constructor does the channel connection before show() is called here.
     */
    public void clickedConnectButton() {
        String hname = HostEdit.getText();
        String myname = NameEdit.getText();
        if(hname == null) hname = "";
        if(myname == null) myname = "nobody";
        WebChatGUI panel = new WebChatGUI(hname, myname, IOR_NameServer);
        panel.show();
    }

}
