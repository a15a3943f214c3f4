/*
 * Applet holding one text field that fills the whole area under BorderLayout.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.TextField;

public class TextPanel extends Applet {
  TextField tField;

  public void init() {
    setLayout(new BorderLayout());
    tField = new TextField(20);
    add("Center", tField);
    validate();
  }
}
