/*
 * Applet that echoes each line entered in a text field into a read-only text area below it.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.TextArea;
import java.awt.TextField;

public class TextDemo1 extends Applet {
    TextField textField;
    TextArea textArea;

    /**
     * Fires on Enter in the field; selecting all afterwards lets the next entry overwrite the old
     * text, and returning true marks the event handled.
     */
    public boolean action(Event evt, Object arg) {
        String text = textField.getText();
        textArea.appendText(text + "\n");
        textField.selectAll();
	return true;
    }

    public void init() {
        textField = new TextField(20);
        textArea = new TextArea(5, 20);
        textArea.setEditable(false);

	//
	// Use GridBagLayout to ensure that each component we add appears
	// at the leftmost position in its display area.
	//
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();

        // REMAINDER ends the row, so the text area lands on its own row below the field.
        c.gridwidth = GridBagConstraints.REMAINDER; // end row
        c.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(textField, c);
        add(textField);

        c.fill = GridBagConstraints.BOTH;
        // Nonzero weights give the text area all extra space when the applet grows.
        c.weightx = 1.0;
        c.weighty = 1.0;
        gridbag.setConstraints(textArea, c);
        add(textArea);
        validate();
    }
}
