/*
 * Receives channel events for a WebChatGUI. push logs each string and appends it as a line to
 * ChatEdit, exiting if the append fails.
 */
package WebChat;

import CyvaLio._PushConsumerImplBase;

public class local_implementation extends _PushConsumerImplBase {

WebChatGUI bkChat;         // The ptr to the parent
public local_implementation(WebChatGUI aChat)  {
        super();
        bkChat = aChat;
    }

public void push(String data) {
        String Str = data;
	System.out.println(" RECEIVED: " + Str );

    System.out.println("Executing local_implementation::NewMessage(" + Str + ")\n" );
    
    try { 
	bkChat.ChatEdit.appendText (Str + "\n");
    } catch(Exception ex) {
	System.out.println( "Exception in NewMessage " + ex.toString());
	System.exit(1);
    }    

}
/**
 * Only logs; no state is released.
 */
public void disconnect_push_consumer() {
    System.out.println(" Push Supplier has been disconnected! ");
}
}
