/*
 * Drives a DynEnum built from a three-label enum TypeCode through label-to-ordinal conversions,
 * copy, to_any, from_any and assign, and prints each result. Calls that are expected to fail are
 * wrapped so that a TypeMismatch prints CORRECT. printMyIOR writes one string line to a file, and
 * main never calls it.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAnyPackage.TypeMismatch;
import org.omg.CORBA.DynEnum;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class testDynEnum
{
  public static void main(String args[])
  {
    try
    {
      Properties props = new Properties();
      props.put("org.omg.CORBA.ORBClass","worb.protocols.iiop.ORBImpl");
      props.put("org.omg.CORBA.ORBSingletonClass","worb.protocols.iiop.ORBImpl");
      ORB orb = ORB.init(args, props);

      String mydata[] = new String[3];
      mydata[0] = new String("RED");
      mydata[1] = new String("BLUE");
      mydata[2] = new String("YELLOW");
      
      // Label order fixes the ordinals: RED is 0, BLUE is 1, YELLOW is 2.
      TypeCode ecolors = orb.create_enum_tc("IDL:Colors:0.1","myColors", mydata);
      DynEnum denum    = orb.create_dyn_enum(ecolors);

      System.out.println("\n Test: denum.value_as_string() and value_as_ulong()");
      for(int i=0; i < mydata.length; i++)
      {
        denum.value_as_string(mydata[i]);
        // The value is set by label and read back as an ordinal; for YELLOW the expected output is
        // 2.
        System.out.println(" set to "+mydata[i]+" equals to "+denum.value_as_ulong());
      }

      System.out.println("\n Test: denum.value_as_ulong() and value_as_string()");
      for(int i=0; i < mydata.length; i++)
      {
        // i covers the valid ordinals 0 to 2. The last pass leaves denum on YELLOW, and that is
        // the value the copy below starts with.
        denum.value_as_ulong(i);
        System.out.println(" set to "+i+" equals to "+denum.value_as_string());
      }

      System.out.println("\n Test:  denum2 = (DynEnum)denum.copy()  ");
      DynEnum denum2 = (DynEnum)denum.copy();
      System.out.println(" denum is set to "+denum.value_as_ulong()
        +" denum2 is set to "+denum2.value_as_string());

      System.out.println("\n Test: denum2.to_any() ");
      Any any = denum2.to_any();
      // The ordinal is read with extract_ulong only after the Any's TypeCode kind is confirmed as
      // tk_enum.
      if( any.type().kind() == TCKind.tk_enum )
      {
        System.out.println("Any contains: "+any.extract_ulong());
      }else
        System.out.println("Any does not contain tk_enum! ");

      System.out.println("\n Test: from_any() insert 0");
      Any any2 = orb.create_any();
      // The Any takes denum2's enum TypeCode before the ordinal goes in, so from_any sees a
      // matching type, and 0 maps back to RED.
      any2.type(denum2.type());
      any2.insert_ulong(0);
      denum2.from_any(any2);
      System.out.println(" denum2 is set to "+denum2.value_as_string());

      System.out.println("\n Test: assign() ");
      System.out.println(" denum is set to "+denum.value_as_string()
        +" denum2 is set to "+denum2.value_as_string());

      // After assign, denum is expected to report RED, the value denum2 received from from_any.
      denum.assign(denum2);
      System.out.println(" denum is set to "+denum.value_as_string()
        +" denum2 is set to "+denum2.value_as_string());
    
      // it should raise TypeMismatch exception      
      try{
        // An enum DynAny is expected to reject primitive getters, so both get_ulong and
        // get_boolean should throw TypeMismatch.
        System.out.println( denum.get_ulong()+" should not be printed! ");
      }catch(TypeMismatch e1)
      {
        System.out.println("CORRECT: you can not invoke get_ulong()! ");
      }

      try{
        System.out.println( denum.get_boolean()+" should not be printed! ");
      }catch(TypeMismatch e1)
      {
        System.out.println("CORRECT: you can not invoke get_boolean()! ");
      }

      System.out.println("**** DynEnum Interface TEST IS OVER **** ");

    }catch(Exception e)
    {
      System.err.println("ERROR: "+e);
      e.printStackTrace(System.out);
    };
  } // main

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

}// class
