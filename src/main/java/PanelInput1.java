/*
 * Panel where a test size is typed, prefilled with 100. getTestSize parses the text after trimming
 * spaces and returns 0 when it is not a whole number, so 0 stands for both a typed zero and
 * unreadable input.
 */
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

////////////////////////////////////////////////////////////////////////
//
// class PanelInput1: where the user enters the size of a test
//
////////////////////////////////////////////////////////////////////////

public class PanelInput1 extends Panel {

  GrBenchClient boss;
  TextField sizeField;

  public PanelInput1(GrBenchClient boss) {
    this.boss = boss;
    add(new Label("Test size"));
    sizeField = new TextField("100", 8);
    add(sizeField);
  }

  public int getTestSize() {
    try {
      return Integer.parseInt(sizeField.getText().trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
