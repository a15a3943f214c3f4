package WebChat;

import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

public class MsgPeek extends Frame {

    TextArea     MsgDisplay;

/**
 * Creates the components of the application
 */
    public MsgPeek() {
        super("Message Peek Window");
        setLayout(null);
        addNotify();
        resize(insets().left + insets().right + 409,
               insets().top + insets().bottom + 278);
        MsgDisplay = new TextArea(15, 47);
        add(MsgDisplay);
        MsgDisplay.reshape(insets().left + 5,
                           insets().top + 7, 394, 240);
    }

/**
 * Shows the window at a fixed position.
 */
    public synchronized void show() {
        move(50, 50);
        super.show();
    }

/**
 * Hides the window when it is closed.
 *
 * @param event the event to handle.
 */
    public boolean handleEvent(Event event) {
        if ( event.id == 201) { hide(); return true; }
        return super.handleEvent(event);
    }

}
