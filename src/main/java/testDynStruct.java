/*
 * Exercises a DynStruct over a three-member struct TypeCode: s is a string, l a long and f a
 * float. main fills the members by sequential insert calls and reads them back through
 * current_component with next. It edits members in place through their component DynAnys, replaces
 * them all with set_members, then checks copy, assign and a to_any/from_any round trip.
 * printDynStruct is the shared reader: it rewinds and reads the three members in declaration
 * order. Every positional read depends on the member order fixed when the StructMember array is
 * built.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynAnyPackage.TypeMismatch;
import org.omg.CORBA.DynStruct;
import org.omg.CORBA.NameValuePair;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class testDynStruct
{
  public static void main(String args[])
  {
    try
    {
      Properties props = new Properties();
      props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
      props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
      ORB orb = ORB.init(args, props);

      // Array index is member position: 0 is s, 1 is l, 2 is f. The third argument, the IDLType,
      // is null for each member.
      StructMember stm[] = new StructMember[3]; 
      stm[0] = new StructMember("s", orb.get_primitive_tc(TCKind.tk_string), null);
      stm[1] = new StructMember("l", orb.get_primitive_tc(TCKind.tk_long), null);
      stm[2] = new StructMember("f", orb.get_primitive_tc(TCKind.tk_float), null);

      String mydata[] = new String[3];
      mydata[0] = new String("RED");
      mydata[1] = new String("BLUE");
      mydata[2] = new String("YELLOW");

      TypeCode long_tc = orb.get_primitive_tc(TCKind.tk_ulong);
      TypeCode struct1 = orb.create_struct_tc("IDL:testStruct1:1.0",
        "testStruct1",stm);
      // The inserts below rely on a new DynStruct starting with its cursor on member 0.
      DynStruct dstruct    = orb.create_dyn_struct(struct1);
       
      System.out.println("dstruct.insert_string(\"hello\")");
      // Each insert targets the member at the cursor and the test relies on the cursor moving on,
      // so these three calls must keep the s, l, f order and types.
      dstruct.insert_string("hello");
      System.out.println("dstruct.insert_long(111)");
      dstruct.insert_long(111);
      System.out.println("dstruct.insert_float((float)222.222)");
      dstruct.insert_float((float)222.222);
      System.out.println("\n insert_XXXX is over ");

      // seek(0) returns to s, and each next() moves to the following member before
      // current_component picks it up.
      dstruct.seek(0);
      DynAny a = dstruct.current_component();
      System.out.println("testStruct1.s : "+a.get_string() );
      dstruct.next();
      DynAny b = dstruct.current_component();
      System.out.println("testStruct1.l : "+b.get_long() );
      dstruct.next();
      DynAny c = dstruct.current_component();
      System.out.println("testStruct1.f : "+c.get_float() );

      System.out.println("\n Test: a=dstruct.current_component(), a.insert_XXX ");

      // change the dstruct values now
      dstruct.rewind();
      // The component DynAnys are written directly, and the reprint below shows whether those
      // writes reached the struct.
      DynAny compa = dstruct.current_component();
      System.out.println("a.insert_string(\"hello2\")");
      compa.insert_string("hello2");

      // next() returns false when no further member exists, which guards the edits to l and f.
      if (dstruct.next()){
        DynAny compb = dstruct.current_component();
        System.out.println("a.insert_long(222)");
        compb.insert_long(222);
      }
      if (dstruct.next())
      {
        DynAny compc = dstruct.current_component();
        System.out.println("a.insert_float((float)333.333)");
        compc.insert_float((float)333.333);
      }
      // print again
      dstruct.rewind();
      DynAny a2 = dstruct.current_component();
      System.out.println("testStruct1.s : "+a2.get_string() );
      dstruct.next();
      DynAny b2 = dstruct.current_component();
      System.out.println("testStruct1.l : "+b2.get_long() );
      dstruct.next();
      DynAny c2 = dstruct.current_component();
      System.out.println("testStruct1.f : "+c2.get_float() );

      System.out.println("\n Test: dstruct.seek(1), a=dstruct.current_component(), a.insert_long(4444) ");
      // seek(1) selects member l directly. 4444 is expected to replace 222, while s and f keep
      // hello2 and 333.333.
      dstruct.seek(1);
      DynAny ad2 = dstruct.current_component();
      ad2.insert_long(4444);
      // print again
      dstruct.rewind();
      DynAny a3 = dstruct.current_component();
      System.out.println("testStruct1.s : "+a3.get_string() );
      dstruct.next();
      DynAny b3 = dstruct.current_component();
      System.out.println("testStruct1.l : "+b3.get_long() );
      dstruct.next();
      DynAny c3 = dstruct.current_component();
      System.out.println("testStruct1.f : "+c3.get_float() );

      System.out.println("\n Test: nvp=dstruct.get_members() ");
      // Pairs come back in member order, which is why nvp[0], nvp[1] and nvp[2] are extracted as
      // string, long and float.
      NameValuePair nvp[] = dstruct.get_members();
      System.out.println("nvp[0].id    : "+nvp[0].id);
      System.out.println("nvp[0].value : "+nvp[0].value.extract_string());
      System.out.println("nvp[1].id    : "+nvp[1].id);
      System.out.println("nvp[1].value : "+nvp[1].value.extract_long());
      System.out.println("nvp[2].id    : "+nvp[2].id);
      System.out.println("nvp[2].value : "+nvp[2].value.extract_float());

      Any anyS = orb.create_any();
      anyS.type(orb.get_primitive_tc(TCKind.tk_string));
      anyS.insert_string("*hello*");
      // The array from get_members is reused. Each slot gets a new pair whose name and Any type
      // match the member at that position.
      nvp[0] = new NameValuePair("s", anyS);

      Any anyL = orb.create_any();
      anyL.type(orb.get_primitive_tc(TCKind.tk_long));
      anyL.insert_long(321);
      nvp[1] = new NameValuePair("l", anyL);

      Any anyF = orb.create_any();
      anyF.type(orb.get_primitive_tc(TCKind.tk_float));
      anyF.insert_float((float)1234.4321);
      nvp[2] = new NameValuePair("f", anyF);

      System.out.println("\n Test: dstruct.set_members(\"*hello*\",321,1234.4321) ");
      // The whole array is applied at once, so s becomes *hello*, l becomes 321 and f becomes
      // 1234.4321 together.
      dstruct.set_members(nvp);
      printDynStruct(dstruct, "dstruct");

      System.out.println("\n Test: dstruct2 = (DynStruct)dstruct.copy() - print dstruct2 ");
      // copy returns a new DynAny, which is cast back to DynStruct.
      DynStruct dstruct2   = (DynStruct)dstruct.copy();
      printDynStruct(dstruct2, "dstruct2");

      System.out.println("\n Test: print dstruct2 ");
      dstruct2.rewind();
      // Only dstruct2's s member changes, to %hello%. dstruct is not printed again until the round
      // trip below.
      dstruct2.current_component().insert_string("%hello%");
      printDynStruct(dstruct2, "dstruct2");

      System.out.println("\n Test: dstruct3.assign(dstruct2) - print dstruct3 ");
      // dstruct3 is built from the same struct1 TypeCode, so assign sees matching types.
      DynStruct dstruct3   = orb.create_dyn_struct(struct1);
      dstruct3.assign(dstruct2);
      printDynStruct(dstruct3, "dstruct3");

      System.out.println("\n Test: aa=dstruct3.to_any(),dstruct.from_any(aa) - print dstruct ");
      Any aa = dstruct3.to_any();
      // dstruct is printed before and after from_any, so the output shows its members switching to
      // dstruct3's values, including %hello%.
      printDynStruct(dstruct, "dstruct");
      dstruct.from_any(aa);
      printDynStruct(dstruct, "dstruct");

      System.out.println("**** DynStruct Interface TEST IS OVER **** ");
    }catch(Exception e)
    {
      System.err.println("ERROR: "+e);
      e.printStackTrace(System.out);
    }
  }

  static public void printDynStruct(DynStruct dstruct, String dname)
  {
    try{
      // rewind starts each print at s, so callers need not position the cursor; the cursor is left
      // on f afterwards.
      dstruct.rewind();
      DynAny a = dstruct.current_component();
      System.out.println("===> "+dname);
      System.out.println("testStruct1.s : "+a.get_string() );
      dstruct.next();
      DynAny b = dstruct.current_component();
      System.out.println("testStruct1.l : "+b.get_long() );
      dstruct.next();
      DynAny c = dstruct.current_component();
      System.out.println("testStruct1.f : "+c.get_float() );
     
    }catch(TypeMismatch tm)
    {
      // A member of the wrong type ends the print with one ERROR line, and members printed before
      // it stay on the output.
      System.out.println("ERROR: "+tm);
    }
  }

  // write val as a line into the given file
  static public void printMyIOR(String filename, String val)
  {
    try{
      // The file is created or truncated, and an IOException is ignored, so the caller gets no
      // sign of failure.
      PrintWriter out = new PrintWriter(new FileWriter(new File(filename)));
      out.println(val);
      out.close();
    }catch(IOException e)
    {
    }
  }

}
