/*
 * Exercises the DynArray interface of an ORB on a fixed string[3] array and prints CORRECT or
 * ERROR lines instead of asserting. main builds the array TypeCode and fills a DynArray by
 * sequential inserts. It then probes two calls that are expected to throw TypeMismatch, and walks,
 * copies, replaces, converts through Any and assigns arrays. printStringDynArray is the shared
 * walker; it seeks to index 0 itself, so each call moves the cursor of the array it prints. Any
 * other exception ends main with a stack trace.
 */
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynAnyPackage.TypeMismatch;
import org.omg.CORBA.DynArray;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class testDynArray
{
  public static void main(String args[])
  {
    try
    {
      Properties props = new Properties();
      // Both keys name the same implementation class, so the argument-based ORB and the singleton
      // ORB come from one class.
      props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
      props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
      ORB orb = ORB.init(args, props);

      // create string[3]
      String mydata[] = new String[3];
      mydata[0] = new String("RED");
      mydata[1] = new String("BLUE");
      mydata[2] = new String("YELLOW");

      TypeCode string_tc = orb.get_primitive_tc(TCKind.tk_string);
      // The bound of 3 gives the DynArray exactly three string components, and the inserts below
      // fill them from index 0.
      TypeCode array_tc = orb.create_array_tc(3,string_tc);
      DynArray darr = orb.create_dyn_array(array_tc);
      System.out.println("\n Test: darr.insert_string ");
      // Each insert_string writes at the cursor. The next probe expects the cursor to have moved
      // past index 2 once this loop ends.
      for(int i=0; i < 3; i++)
        darr.insert_string(mydata[i]);

      // invalid
      System.out.println("\n Test: darr.get_string() ");
      // With the cursor past the last element, get_string is expected to throw TypeMismatch; a
      // printed value means the implementation returned data anyway.
      try{
        System.out.println("ERROR: "+darr.get_string()
                           +" should not be produced!");
      }catch(TypeMismatch tm)
      {
        System.out.println("CORRECT: It is after the end of the array ");
      }

      System.out.println("\n Test: darr.rewind() and darr.get_ulong() ");
      // After rewind the cursor sits on element 0, which holds a string, so get_ulong is expected
      // to fail on the element type rather than on position.
      darr.rewind();
      try{
        System.out.println("ERROR: "+darr.get_ulong()
                           +" should not be produced!");
      }catch(TypeMismatch tm)
      {
        System.out.println("CORRECT: It only contains *string* values");
      }

      // Test: darr.rewind() and access each element
      System.out.println("\n Test: darr.rewind() and access each element with get_string() ");
      darr.rewind();
      boolean cont = true;
      // The loop ends when next() reports no further component; for three elements it prints i =
      // 0, 1, 2.
      for(int i=0; cont; i++ )
      {
        DynAny comp = darr.current_component();
        // A null component skips only the print; next() still runs so the walk can finish.
        if ( comp  != null)
        {
          String astr = comp.get_string();
          System.out.println("darr["+i+"]: "+astr);
        }
        cont = darr.next();
      }

      // Test: darr.seek(0) and access each element
      System.out.println("\n Test: darr.seek(0) and access each element with ");
      System.out.println("       current_component() and next()");
      printStringDynArray(darr,"darr");

      // Test: clone1 = darr.copy() - print clone1
      System.out.println("\n Test: clone1=darr.copy() - print clone1 ");
      
      // clone1 is printed again after darr is overwritten, through get_elements and to_any, so
      // those outputs show whether the copy kept RED, BLUE, YELLOW.
      DynArray clone1 = (DynArray)darr.copy();
      printStringDynArray(clone1,"clone1");

      // Test: darr.set_elements()
      System.out.println("\n Test: darr.set_elements() - add 3 elements ");
      
      // Each Any gets the string TypeCode before insert_string, so its type matches the element
      // type; the values are A0, A1, A2.
      Any a[] = new Any[3];
      for(int i=0; i < 3; i++){
        a[i] = orb.create_any();
        a[i].type(orb.get_primitive_tc(TCKind.tk_string));
        a[i].insert_string("A"+i);
      }
      // Three Anys match the bound of 3 that array_tc fixes.
      darr.set_elements(a);
      printStringDynArray(darr,"darr");

      // Test: vals=clone1.get_elements() - print vals
      System.out.println("\n Test: vals=clone1.get_elements() - print vals ");
      Any vals[] = clone1.get_elements();
      if ( vals != null )
        for(int i=0; i < vals.length; i++)
          System.out.println("val["+i+"]: "+vals[i].extract_string());
      
      // Test: seqA = clone1.to_any(), darr2.from_any(seqA) - print darr2
      System.out.println("\n Test: seqA=clone1.to_any(), darr2.from_any(seqA) - print darr2 ");
      Any any = clone1.to_any();
      // darr2 uses the same array_tc, so from_any receives an Any of the matching array type.
      DynArray darr2 = orb.create_dyn_array(array_tc);
      darr2.from_any(any);

      printStringDynArray(darr2,"darr2");

      // Test: darr.assign(darr2) - print darr
      System.out.println("\n Test: darr.assign(darr2) - print darr ");
      // Both sides share array_tc; darr is expected to print clone1's values afterwards, since
      // darr2 was loaded from them.
      darr.assign(darr2);
      printStringDynArray(darr,"darr");

      // Test is over
      System.out.println("**** DynArray Interface TEST IS OVER **** ");

    }catch(Exception e)
    {
      System.err.println("ERROR: "+e);
      e.printStackTrace(System.out);
    }
  } // main

  // print all string values of darr
  static public void printStringDynArray(DynArray darr, String dname)
  {
    try{
      // Seeking to 0 here lets callers pass an array whose cursor is anywhere, including past the
      // end.
      darr.seek(0);
      boolean cont = true;
      for(int i=0; cont; i++)
      {
        DynAny comp = darr.current_component();
        if ( comp  != null)
        {
          String astr = comp.get_string();
          System.out.println((dname!=null?dname:"a")+"["+i+"]: "+astr);
        }

        cont = darr.next();

      }//for
    }catch(TypeMismatch tmisma)
    {
      System.out.println("It does not contain *string* ");
    }
  }

}// class
