package AnyTest;

/* IDL
	interface aTest {
		any pingString (in any data) raises (IllegalType);
		string pingString2 (in string data);
		any pingInteger (in any data) raises (IllegalType);
		any pingMessage (in any data) raises (IllegalType);
	};
*/

public interface aTest extends org.omg.CORBA.Object
{

	// Methods
	// any pingString (in any data) raises (IllegalType)
  org.omg.CORBA.Any pingString(org.omg.CORBA.Any data)
    throws AnyTest.IllegalType;
  
	// string pingString2 (in string data)
	java.lang.String pingString2 (java.lang.String data);

	// any pingInteger (in any data) raises (IllegalType)
  org.omg.CORBA.Any pingInteger (org.omg.CORBA.Any data)
		throws AnyTest.IllegalType;

	// any pingMessage (in any data) raises (IllegalType)
	org.omg.CORBA.Any pingMessage (org.omg.CORBA.Any data)
		throws AnyTest.IllegalType;
}
