package WebChat;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;

public class MsgDialog extends Frame {
    protected Button button;
    protected Msg label;
/**
 * Creates the components of the application
 */
  public MsgDialog(String title, String message) {
    super(title);
    setLayout(new BorderLayout(15, 15));
    label = new Msg(message, 20, 20);
    add("Center", label);
    button = new Button("Dismiss");
    Panel p = new Panel();
    p.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
    p.add(button);
    add("South", p);
    pack();
  }
/**
 * Determines which object has been manipulated.
 *
 * @param event the event resulting from an action.
 * @param arg the arguments to the event.
 */
  public boolean action(Event event, Object arg){
    if (event.target == button) {
      hide();
      dispose();
      return true;
    } else {
      return false;
    }
  }
  public boolean gotFocus(Event event, Object arg){
    button.requestFocus();
    return true;
  }
}
