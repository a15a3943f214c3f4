/*
 * Builds an AWT panel with host and port fields, Start and Stop buttons and a text area, then
 * wraps the text area in a monitorTextArea listener. The constructor registers that listener with
 * the ReportAdmin daemon at once, so reports appear without a button press. Button presses go
 * through actionPerformed, which looks up a command object in cmds by the button's action command
 * and runs it. The collecting flag is checked by startCollecting and stopCollecting, so
 * registering and removing the listener alternate.
 */
import HeartBeat.ReportAdmin;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import org.omg.CORBA.ORB;

/**  The main panel to start the <b>monitorTextArea</b>
 */

public class monitorPanel extends Panel implements ActionListener
{
  /**
   * True while mtx is registered with the daemon; it keeps a second press of Start from
   * registering the listener twice.
   */
  boolean collecting;
  Button startB, stopB;
  TextArea textArea;
  TextField textField1,textField2;
  Label textLabel1, textLabel2;
  int size;
  monitorTextArea mtx;
  ReportAdmin myDaemon;
  ORB orb;
  Hashtable cmds;
  int mtxID;

  /** Builds the panel and starts collecting reports from the daemon.
   */
  public monitorPanel(ReportAdmin myDaemonCall, ORB orbCall)
  {
    collecting = false;
    size = 100;
    orb = orbCall;
    myDaemon = myDaemonCall;
    setLayout(new BorderLayout());
    Container topPan = new Panel();
    Container top1Pan = new Panel();
    top1Pan.setLayout(new FlowLayout());
    textLabel1 = new Label();
    textLabel1.setText("Enter JWORB Host Name ");
    textField1 = new TextField(20);
    top1Pan.add(textLabel1);
    top1Pan.add(textField1);
    Container top2Pan = new Panel();
    top2Pan.setLayout(new FlowLayout());
    textLabel2 = new Label();
    textLabel2.setText("Enter JWORB Port Number ");
    top2Pan.add(textLabel2);
    textField2 = new TextField(20);
    top2Pan.add(textField2);
    
    Container pan = new Panel();
    startB = new Button(" Start ");
    stopB = new Button(" Stop ");

    // These strings must equal the keys put into cmds below, because actionPerformed finds the
    // command by them.
    startB.setActionCommand("Start");
    stopB.setActionCommand("Stop");
    startB.addActionListener(this);
    stopB.addActionListener(this);

    pan.add(startB);
    pan.add(stopB);
    
    Container area = new Panel();
    textArea = new TextArea("",5,80);
    area.add(textArea);
    Container textPan = new Panel();
    textPan.setLayout(new GridLayout(3,0));
    textPan.add(top1Pan);
    textPan.add(top2Pan);
    textPan.add(pan);
    topPan.setLayout(new GridLayout(2,0));
    topPan.add(area);
    topPan.add(textPan);
    add("Center", topPan);
    validate();
    repaint();
    // The listener is built after the layout and before startCollecting, which needs it to
    // register with the daemon.
    mtx = new monitorTextArea( textArea);
// Populate the commands hashtable
     cmds = new Hashtable();
     cmds.put("Start",new StartCollecting(this));
     cmds.put("Stop",new StopCollecting(this));
     startCollecting();
  }

  /**
   * Handles the host name entered in the first text field.
   */
  public boolean action( Event evt, Object what)
  {
    // Only Enter in the host field is handled here, and the name is only printed; returning false
    // for other targets leaves the event unhandled.
    boolean returnVal = false;
    if( evt.target == textField1)
    {
      String itemName = textField1.getText();
      System.out.println(" Host Name " +itemName);
      returnVal = true;
     }
    return returnVal;
  }
  

  public int getTestSize()
  {
    return this.size;
  }
  public void actionPerformed(ActionEvent e)
  {
    System.out.println(" ActionCommand :" +e.getActionCommand());
    // An unknown command string gives null from the table and is ignored.
    Command cmdObj = (Command)cmds.get(e.getActionCommand());
    if (cmdObj != null)
    {
        cmdObj.execute();
      }
  }
// Registering listener for the text area output
public void startCollecting()
{
  if(!collecting)
  {
     myDaemon.register( mtx);
     // Returns at once, since monitorTextArea.collect is empty; reports arrive later through its
     // report callback.
     mtx.collect();
     collecting = true;

   }
   else
     System.out.println(" It is already collecting!");
}
// Removing only this listener ( but not all !)
public void stopCollecting() 
{
  if (collecting ) 
  {
     // Removes only this panel's listener, so other listeners registered with the daemon keep
     // getting reports.
     myDaemon.remove( mtx);
     collecting = false;
  }
  else
     System.out.println(" It is not collecting!");
}


}
