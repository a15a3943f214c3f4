/*
 * A chat window that sends and receives text lines through an event channel. The constructor
 * builds the controls, creates a local_implementation to receive events, and looks up an event
 * channel factory IOR for "kernels.srv". It then starts an ORB, creates "Channel3" and connects
 * both a push supplier and a push consumer. Outgoing lines go through pushMessage to mySrvPush.
 * Incoming lines reach ChatEdit through local_implementation.push. Choosing a group only relabels
 * the window and announces the departure, so all groups share one channel.
 */
package WebChat;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import JalleVan.ConsumerAdmin;
import JalleVan.EventChannel;
import JalleVan.ProxyPushConsumer;
import JalleVan.ProxyPushSupplier;
import JalleVan.SupplierAdmin;
import CyvaLio.Disconnected;
import CyvaLio.PushConsumer;
import CyvaLio._PushConsumerImplBase;

import BraneVia.EventChannelFactory;
import BraneVia.EventChannelFactoryHelper;
import worb.protocols.iiop.util.IORProvider;

public class WebChatGUI extends Frame {

    Button QuitButton;
    Button SendButton;
    Button ClearButton;
    TextField SendEdit;
    TextArea ChatEdit;
    Choice GroupChoice;
    Label CurrentGroupLabel;
    Label GroupLabel;
    Label GroupsLabel;

    private String Host;
    private String Name;
    /**
     * The local_implementation that myPush delivers channel events to.
     */
    private _PushConsumerImplBase CallObj;

    private EventChannelFactory EvtFactory;
    private EventChannel EvtChannel;
    private ConsumerAdmin consumerAdmin;
    private SupplierAdmin supplierAdmin;
    /**
     * Stays null if the constructor returns before connecting; clickedQuitButton sets it back to
     * null so a second quit does nothing.
     */
    private ProxyPushConsumer mySrvPush;    // event supplier's 
						 // server side consumer
    private ProxyPushSupplier 	myPush;		// this process is a consumer
    /**
     * Set only by main, so in the applet path Quit closes the window without ending the JVM.
     */
    static boolean application;		// started by main, not by an applet: Quit ends the process
 
// 'host' - server host name
// 'name' - client name
    public WebChatGUI(String host, String name, String IOR_NameServer) {
       
       super("WebChatGUI window");
       
        setLayout(null);
        // Absolute layout: addNotify makes insets() valid before the fixed offsets below are used.
        addNotify();
        resize(insets().left + insets().right + 463, insets().top + insets().bottom + 361);
        QuitButton = new Button("Quit");
        add(QuitButton);
        QuitButton.reshape(insets().left + 354, insets().top + 310, 89, 23);
        SendButton = new Button("Send");
        add(SendButton);
        SendButton.reshape(insets().left + 352, insets().top + 268, 87, 25);
        ClearButton = new Button("Clear");
        add(ClearButton);
        ClearButton.reshape(insets().left + 250, insets().top + 310, 88, 23);
        SendEdit = new TextField(38);
        add(SendEdit);
        SendEdit.reshape(insets().left + 19, insets().top + 267, 319, 26);
        ChatEdit = new TextArea(11, 50);
        add(ChatEdit);
        ChatEdit.reshape(insets().left + 18, insets().top + 59, 420, 185);
        GroupChoice = new Choice();
        add(GroupChoice);
        GroupChoice.reshape(insets().left + 79, insets().top + 23, 140, 65);
        GroupChoice.addItem("General");
        GroupChoice.addItem("Engineering");
        GroupChoice.addItem("Prof Services");
        GroupChoice.addItem("Sales");
        GroupChoice.addItem("Marcom");
        GroupChoice.addItem("BusDev");
        CurrentGroupLabel = new Label("Current Chat Group :");
        add(CurrentGroupLabel);
        CurrentGroupLabel.reshape(insets().left + 235, insets().top + 24, 120, 13);
        // Starts as "General" to match the first Choice item.
        GroupLabel = new Label("General");
        add(GroupLabel);
        GroupLabel.reshape(insets().left + 361, insets().top + 24, 70, 13);
        GroupsLabel = new Label("Groups :");
        add(GroupsLabel);
        GroupsLabel.reshape(insets().left + 21, insets().top + 24, 54, 13);

        // The String copy constructor throws on null, which is why both callers supply defaults
        // ("" and "nobody").
        Host = new String(host);
        Name = new String(name);
	
	// Create Local Implementation Object
	try {
	    // The consumer object must exist before myPush can connect to it; failure here exits the
	    // JVM even in applet mode.
	    CallObj = new local_implementation(this);
	}
	catch (SystemException sysEx) {
	    displayMsg ("Exception creating local implementation \n" + sysEx.toString() );
	    System.exit(1);
	}
	    
	// Any exception not caught inside, including one from IORProvider, ends up in the outer
	// handler and exits with status 1.
	try {
	    // look up the event channel factory
	    String ior = IORProvider.getIOR ( "kernels.srv", 
                  "IDL:worb.protocols.iiop.es/EvtUtils/EventChannelFactory:1.0" );
            // Without an IOR the window is never shown by the constructor and mySrvPush stays
            // null.
            if ( ior == null ) {
                displayMsg( "No event channel factory is registered with the hosts of kernels.srv" );
                return;
            } else {
                System.out.println ( " I GOT the TALK " );
            }
	    
	    try {
		Properties Props = new Properties();
		// These properties make ORB.init use the worb implementation; the null argument array adds
		// no further options.
		Props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
		Props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
		System.out.println ( " I read IOR --> " + ior );
		ORB orb = ORB.init((String[])null, Props);
		System.out.println ( " IOR --> " + ior );
		// narrow turns the stringified reference into the factory type before createChannel can be
		// called on it.
		EventChannel channel =
		     EventChannelFactoryHelper.narrow(orb.string_to_object( ior )).createChannel( "Channel3" );
  
		consumerAdmin = channel.for_consumer();
		supplierAdmin = channel.for_supplier();

		// Proxy supplier that delivers channel events to this client.
		myPush = consumerAdmin.obtain_push_supplier();  


		// Proxy consumer that this client pushes its own messages to.
		mySrvPush = supplierAdmin.obtain_push_consumer();
		// EvtPushSupplier's disconnect_push_supplier disconnects it from a freshly initialized ORB
		// when the channel drops this supplier.
		EvtPushSupplier consumer = new EvtPushSupplier();
		mySrvPush.connect_push_supplier( consumer );

		// Connect the event consumer to the event channel.
		myPush.connect_push_consumer(CallObj);
		
	    } catch (SystemException ex) {
		 // A bind failure leaves the window hidden and returns without exiting, unlike the outer
		 // handler.
		 displayMsg( "Exception during Bind to NameService\n" + ex.toString());
		 return;
	    }
	    
	    // Reached only after both proxies are connected.
	    show();
        }
	catch (Exception ex) {
	    displayMsg( "FAIL" + "\t" + "Exception during Register, SendMessage \n" + ex.toString());
	    System.exit(1);
	}
    }

 /**
 * Creates the program and initializes the constants.
 */
  public static void main(String args[]) { 

    String name, host;
    
    // No args gives host "" and name "nobody"; two args give host and name; one or three or more
    // give args[0] as host and "nobody" as name. For example, ["srv1"] gives host "srv1" and name
    // "nobody".
    if ( args.length < 1 ) {
	host = "";
	name = "nobody";
    } else if ( args.length == 2 ) {
	host = args[0];
	name = args[1];
    } else {
	host = args[0];
	name = "nobody";
    }
    // An empty string is passed where the applet would pass its parameter.
    String IOR_NameServer = new String();	
    // Must be set before construction so that a quit during the session ends the process.
    application = true;
    WebChatGUI window = new WebChatGUI(host, name, IOR_NameServer);
  }

    public synchronized void show() {
        move(50, 50);
        super.show();
    }

/**
 * Dispatches button, choice, window and key events.
 *
 * @param event the event to handle.
 */    
    public boolean handleEvent(Event event) {
        // Selecting a Choice item also raises Event.ACTION_EVENT (1001), so the same test is used
        // for the choice and the buttons.
        if (event.id == 1001 && event.target == GroupChoice) {
            selectedGroupChoice();
            return true;
        }    
        if (event.id == 1001 && event.target == QuitButton) {
            clickedQuitButton();
            return true;
        }
        if (event.id == 1001 && event.target == ClearButton) {
            clickedClearButton();
            return true;
        }
        if (event.id == 1001 && event.target == SendButton) {
            clickedSendButton();
            return true;
        }
        // Closing the window goes through the same leave-and-disconnect path as Quit.
        if ( event.id == Event.WINDOW_DESTROY ) {
            clickedQuitButton();
            return true;
        }
        if ( event.id == Event.KEY_RELEASE && event.target == SendEdit ) {
            // Key 10 is newline (Enter); returning false lets the key release go on to the default
            // handling.
            if ( event.key == 10 ) {
        	clickedSendButton();
            }
            return false;
        }
        return super.handleEvent(event);
    }

    /**
     * Casts the proxy consumer to PushConsumer and pushes the string. A Disconnected or
     * SystemException shows a dialog and then exits with status 1.
     */
    public void pushMessage ( String message ) {
       try {
	    ((PushConsumer)mySrvPush).push(message);
		
	} catch (Disconnected e) {
	    displayMsg( "Exception during SendMessage \n " + e.toString());
	    System.exit(1);
	    
	} catch (SystemException e) {
	    displayMsg( "Exception during SendMessage \n " + e.toString());
	    System.exit(1);
	}
    
    }

    public void clickedSendButton() {
        // The line is not added to ChatEdit here; it shows there only when the channel delivers it
        // back through local_implementation.push.
        pushMessage ( Name + " : " + SendEdit.getText() );
	SendEdit.setText("");
    }

    /**
     * Clears only this window's fields; nothing is sent.
     */
    public void clickedClearButton() {
        SendEdit.setText("");
        ChatEdit.setText("");
    }

    public void selectedGroupChoice() {
        Object ev = null;
        try {
            // Must run before GroupLabel is updated, so the message names the group being left.
            // For example, moving from General to Sales announces "has left group General".
            pushMessage ( "-----> " + Name + " : has left group " + GroupLabel.getText() );
            String NewGroupName = new String(GroupChoice.getSelectedItem());
            GroupLabel.setText(NewGroupName);
        }
        catch (SystemException ex) {
            displayMsg( "Exception during SendMessage /n" + ex.toString());
	    System.exit(1);
        }
    }

    public void addMessage(String message) {
        // Has the same effect as the append in local_implementation.push: one line per message.
        ChatEdit.appendText(message + "\n");
    }

    public void clickedQuitButton() {
        // Skips the announcement and disconnect when the channel was never connected or Quit
        // already ran.
        if ( mySrvPush != null ) {
            pushMessage ( "-----> " + Name + " : has left WebChat" );
            try  {
                ((PushConsumer)mySrvPush).disconnect_push_consumer();
            } catch ( SystemException ex) {
                // On a disconnect failure an application exits with status 1 here. An applet falls
                // through, clears mySrvPush and hides the window again.
                hide();
                dispose();
                if ( application )
                    System.exit(1);
            }
            mySrvPush = null;
        }
        hide();
        dispose();
        if ( application )
            System.exit(0);
    }
    
    void displayMsg(String message) {
        // Also printed to stdout, so the text survives when a System.exit right after closes the
        // dialog.
        System.out.println(message);
        MsgDialog md = new MsgDialog("WebChat Error Message", message);
        md.resize(380,200);
        md.show();
    }

}
