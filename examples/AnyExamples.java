import AnyTest.IllegalType;
import AnyTest._aTestImplBase;
import AnyTest.aTest;
import AnyTest.aTestHelper;
import AnyTest.message;
import AnyTest.messageHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *  Example of the IDL libraries that no program uses: an aTest and an anyExample
 *  servant called through their stubs, a testStruct carried in an Any, and
 *  TCtoStr naming the IDL type of some TypeCodes.
 */

public class AnyExamples
{
  /** answers each ping with the value it was given, if it is of the type the ping is for */
  static class aTestServant extends _aTestImplBase
  {
    Any ping(Any data, TCKind kind) throws IllegalType
    {
      if (data.type().kind() != kind)
	throw new IllegalType();
      return data;
    }
    public Any pingString(Any data) throws IllegalType { return ping(data, TCKind.tk_string); }
    public String pingString2(String data) { return data; }
    public Any pingInteger(Any data) throws IllegalType { return ping(data, TCKind.tk_long); }
    public Any pingMessage(Any data) throws IllegalType { return ping(data, TCKind.tk_struct); }
  }

  /** answers with what it was given */
  static class anyExampleServant extends _anyExampleImplBase
  {
    public Any testOp(Any mesg) { return mesg; }
  }

  public static void main(String args[]) throws Exception
  {
    ORB orb = ORB.init(args, null);

    aTestServant ts = new aTestServant();
    orb.connect(ts);
    aTest test = aTestHelper.narrow(orb.string_to_object(orb.object_to_string(ts)));

    Any a = orb.create_any();
    a.insert_string("Hello");
    System.out.println(" pingString : " + test.pingString(a).extract_string());
    System.out.println(" pingString2 : " + test.pingString2("Hello again"));
    a.insert_long(42);
    System.out.println(" pingInteger : " + test.pingInteger(a).extract_long());
    messageHelper.insert(a, new message("AnyExamples", "How are you?"));
    message m = messageHelper.extract(test.pingMessage(a));
    System.out.println(" pingMessage : " + m.origin + " says " + m.msg);
    try {
      test.pingInteger(a);
      System.out.println(" pingInteger of a message : no IllegalType!");
    } catch (IllegalType e) {
      System.out.println(" pingInteger of a message : IllegalType");
    }

    anyExampleServant es = new anyExampleServant();
    orb.connect(es);
    anyExample example = new _anyExampleStub(
      ((ObjectImpl) orb.string_to_object(orb.object_to_string(es)))._get_delegate());
    testStructHelper.insert(a, new testStruct(7, (short) 3));
    testStruct t = testStructHelper.extract(example.testOp(a));
    System.out.println(" testOp : testStruct l=" + t.l + " s=" + t.s);

    System.out.println(" IDL type of testStruct : " + TCtoStr.IDLtypeName(testStructHelper.type()));
    System.out.println(" IDL type of message : " + TCtoStr.IDLtypeName(messageHelper.type()));
    System.out.println(" IDL type of ulong : " + TCtoStr.IDLtypeName(orb.get_primitive_tc(TCKind.tk_ulong)));
    System.out.println(" IDL type of longlong : " + TCtoStr.IDLtypeName(orb.get_primitive_tc(TCKind.tk_longlong)));

    orb.disconnect(ts);
    orb.disconnect(es);
  }
}
