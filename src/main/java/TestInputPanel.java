/*
 * Builds a three-row control panel for a benchmark client: a radio group picks the test, a card
 * area shows the size input that matches the choice, and Start or Stop buttons drive the client,
 * with the chosen type and size pushed to it just before its thread starts.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Panel;

////////////////////////////////////////////////////////////////////////
//
// class TestInputPanel 
//
////////////////////////////////////////////////////////////////////////

public class TestInputPanel extends Panel {

  GrBenchClient boss;
  Button startB, stopB;
  PanelInput1 in1, in2;
  Panel up, middle, lower;
  CheckboxGroup cbg;
  Checkbox cb4, cb5, cb6;

  final static String PING = "PING";
  final static String INT_ARRAY = "INT_ARRAY";
  final static String STR_ARRAY = "STR_ARRAY";

  public TestInputPanel(GrBenchClient boss) {  
    this.boss = boss;
    // GridLayout ignores the region names given to add, so rows follow add order: choices, inputs,
    // buttons.
    setLayout(new GridLayout(3, 0));
    up = new Panel();
    middle = new Panel();
    lower = new Panel();
    
    cbg = new CheckboxGroup();
    cb4 = new Checkbox("Ping", cbg, false);
    cb5 = new Checkbox("Integer Array", cbg, false);
    cb6 = new Checkbox("Structure Array", cbg, false);
    up.setLayout(new GridLayout(4, 0));
    up.add(cb4);
    up.add(cb5);
    up.add(cb6);
    add("North", up);
    
    in1 = new PanelInput1(boss);
    in2 = new PanelInput1(boss);
    
    middle.setLayout(new CardLayout());
    // The ping card is an empty panel because a ping test takes no size.
    middle.add(PING, new Panel());
    middle.add(INT_ARRAY, in1);
    middle.add(STR_ARRAY, in2);
    add("Center", middle);
    
    startB = new Button("Start");
    stopB = new Button("Stop");
    lower.add(startB);
    lower.add(stopB);
    add("South", lower);
    validate();
  }               
  
  public boolean action (Event ev, Object arg) {
    boolean invoked = false;
    Object target = ev.target;

    if (stopB == target) {
      boss.stop();
      invoked = true;
    }
    if (startB == target) {
      // No box starts selected, so before any click current is null; then neither type nor size is
      // set and the client starts with whatever it held.
      Checkbox current = cbg.getCurrent();

      // test types: 0 = ping, 1 = integer array, 2 = structure array
      if(current == cb4)
	boss.setTestType(0);
      else if(current == cb5) 
	boss.setTestType(1);
      else if(current == cb6) 
	boss.setTestType(2);

      // set the test size for the test
      if(current == cb5) {
	boss.setTestSize(in1.getTestSize());
      }
      else if(current == cb6) {
	boss.setTestSize(in2.getTestSize());
      }
      boss.startThread();
      invoked = true;
    }

    // Selecting a box only swaps the visible card; the test settings are read when Start is
    // pressed.
    if (cb4 == target) {
      ((CardLayout)middle.getLayout()).show(middle, PING);
    }

    if (cb5 == target) {
      ((CardLayout)middle.getLayout()).show(middle, INT_ARRAY);
    }

    if (cb6 == target) {
      ((CardLayout)middle.getLayout()).show(middle, STR_ARRAY);
    }

    // True only for the two buttons, so checkbox events are reported as unhandled.
    return invoked;
  }
}
