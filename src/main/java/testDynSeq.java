/*
 * Exercises a DynSequence of unsigned longs. It inserts values, probes a read past the end, and
 * reads back by get_ulong and by current_component with next. It then resizes with length,
 * replaces with set_elements, and checks copy, get_elements, to_any/from_any and assign. Most read
 * loops call get_ulong repeatedly without positioning first, so what they print follows the cursor
 * left by the step before. Any exception ends main with a stack trace; main never calls print or
 * printMyIOR.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynAnyPackage.TypeMismatch;
import org.omg.CORBA.DynSequence;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class testDynSeq
{
  public static void main(String args[])
  {
    try
    {
     	Properties props = new Properties();
      props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
      props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
      ORB orb = ORB.init(args, props);

      // create string[3]
      String mydata[] = new String[3];
      mydata[0] = new String("RED");
      mydata[1] = new String("BLUE");
      mydata[2] = new String("YELLOW");

      TypeCode long_tc = orb.get_primitive_tc(TCKind.tk_ulong);
      // The TypeCode bound is 3, and the element type is tk_ulong.
      TypeCode seq_tc  = orb.create_sequence_tc(3,long_tc);
      DynSequence dseq = orb.create_dyn_sequence(seq_tc);
      System.out.println("\n Test: dseq.insert_ulong ");
      // length() is read on each pass, so the number of values inserted (0, 5, 10 for a length of
      // 3) follows the length the new DynSequence reports.
      for(int i=0; i < dseq.length(); i++)
        dseq.insert_ulong(i*5);

      // invalid
      System.out.print("\n Test: dseq.get_ulong() ");
      // The cursor is expected to sit past the last inserted element, so get_ulong should throw
      // TypeMismatch.
      try{
        System.out.println("ERROR: "+dseq.get_ulong()
                           +" should not be produced!");
      }catch(TypeMismatch tm)
      {
        System.out.println("CORRECT: It is after the end of the sequence ");
      }

      System.out.println("\n Test: dseq.rewind() and access each element with get_ulong() ");
      dseq.rewind();
      // get_ulong runs with no next() between calls, so this loop relies on each get advancing the
      // cursor; rewind first puts it on element 0.
      for(int i=0; i < dseq.length(); i++)
      {
        int val = dseq.get_ulong();
        System.out.println("seq["+i+"]: "+val);
      }
      
      System.out.println("\n Test: dseq.seek(0) and access each element with ");
      System.out.println("       current_component() and next()");

      // This pass moves explicitly: seek(0), then current_component and next() for each element.
      dseq.seek(0);
      for(int i=0; i < dseq.length(); i++)
      {
        DynAny a = dseq.current_component();
        System.out.println("seq["+i+"]: "+a.get_ulong());

        dseq.next();
      }

      System.out.println("\n Test: dseq.set_elements() - add 4 elements after");
      System.out.println("       changing the size with length() ");

      Any a[] = new Any[4];
      for(int i=0; i < 4; i++){
        a[i] = orb.create_any();
        a[i].type(orb.get_primitive_tc(TCKind.tk_ulong));
        a[i].insert_ulong(i*3);
      }
      // The bound is still 3, but length is set to 4 so the element count matches the four Anys
      // (0, 3, 6, 9) handed to set_elements.
      dseq.length(4);
      dseq.set_elements(a);

      // No rewind or seek comes first, so the values read here depend on where set_elements leaves
      // the cursor.
      for(int i=0; i < dseq.length(); i++)
        System.out.println("seq["+i+"]: "+dseq.get_ulong());

      System.out.println("\n Test: clone1=dseq.copy() - print clone1 ");
      DynSequence clone1 = (DynSequence)dseq.copy();
      // The copy is read from its own cursor, again without positioning first.
      for(int i=0; i < clone1.length(); i++)
        System.out.println("seq["+i+"]: "+clone1.get_ulong());

       System.out.println("\n Test: vals=clone1.get_elements() - print vals ");
      // vals is indexed up to clone1.length(), which assumes get_elements returns one Any per
      // element.
      Any vals[] = clone1.get_elements();
      for(int i=0; i < clone1.length(); i++)
        System.out.println("val["+i+"]: "+vals[i].extract_ulong());

      System.out.println("\n Test: seqA=clone1.to_any(), dseq2.from_any(seqA) - print dseq2 ");
      Any any = clone1.to_any();
      // dseq2 gets a new sequence TypeCode with bound 4 over the same ulong element type, matching
      // the four elements clone1 holds.
      DynSequence dseq2 = orb.create_dyn_sequence(
        orb.create_sequence_tc(4,long_tc));
      dseq2.from_any(any);

      for(int i=0; i < dseq2.length(); i++)
        System.out.println("dseq2["+i+"]: "+dseq2.get_ulong());

      System.out.println("\n Test: dseq.assign(dseq2) - print dseq ");
      dseq.assign(dseq2);
      // After assign, dseq is read without a rewind, like the other loops.
      for(int i=0; i < dseq.length(); i++)
        System.out.println("dseq["+i+"]: "+dseq.get_ulong());

      System.out.println("**** DynSequence Interface TEST IS OVER **** ");
    }catch(Exception e)
    {
      System.err.println("ERROR: "+e);
      e.printStackTrace(System.out);
    }
  } // main

  /**
   * Prints length() values through successive get_ulong calls from the current cursor; a
   * TypeMismatch ends the output silently.
   */
  static public void print(DynSequence dseq)
  {
    try{
      for(int i=0; i < dseq.length(); i++)
        System.out.println("seq["+i+"]: "+dseq.get_ulong());
    }catch(TypeMismatch tm)
    {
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
