package WebChat;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CosEventComm._PushConsumerImplBase;

public class local_implementation extends _PushConsumerImplBase {

WebChatGUI bkChat;         // The ptr to the parent
public local_implementation(WebChatGUI aChat)  {
        super();
        bkChat = aChat;
    }

public void push(Any data) {
        String Str;
        Str = new String("");
        Any a = data;
        // unwrap nested anys
        while ( a.type().kind() == TCKind.tk_any ) {
	    a = a.extract_any();
	}
	
        if ( a.type().kind() == TCKind.tk_string ) {
	    Str = a.extract_string();
	    System.out.println(" RECEIVED: " + Str );
	}

    System.out.println("Executing local_implementation::NewMessage(" + Str + ")\n" );
    
    try { 
	bkChat.ChatEdit.appendText (Str + "\n");
    } catch(Exception ex) {
	System.out.println( "Exception in NewMessage " + ex.toString());
	System.exit(1);
    }    

}
public void disconnect_push_consumer() {
    System.out.println(" Push Supplier has been disconnected! ");
}
}
