import java.applet.Applet;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
public class TextDemo extends Applet implements ActionListener {
	TextField textField;
	TextArea textArea;
	String newline;

	public void actionPerformed(ActionEvent evt) {
		String text = textField.getText();
		textArea.append(text + newline);
		textField.selectAll();
	}

	public void init() {
		textField = new TextField(20);
		textArea = new TextArea(5, 20);
		textArea.setEditable(false);

		/*
		 * Use GridBagLayout to ensure that each component we add appears
		 * at the leftmost position in its display area.
		 */
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		
		//First component: a text field.
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		c.fill = GridBagConstraints.HORIZONTAL;
		gridbag.setConstraints(textField, c);
		add(textField);

		//Second component: a text area.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		gridbag.setConstraints(textArea, c);
		add(textArea);

		//Register for events on the text field.
		textField.addActionListener(this);

		//Find out how individual lines in the text area
		//end--does not assume "\n" is returned.
		newline = System.getProperty("line.separator");
	}
}
