/*
 * Marshals testStruct to and from CORBA streams and Anys. write emits the long field, then the
 * short field, and read takes them back in that same order. type lazily builds one shared struct
 * TypeCode whose member order matches.
 */
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class testStructHelper
{
  private static TypeCode _tc;

  private testStructHelper(){}

  public static testStruct extract(Any any){
    return read( any.create_input_stream() );
  }

  public static String id(){
    return "IDL:testStruct:1.0";
  }

  public static void insert(Any any, testStruct tstruct){
    OutputStream out = any.create_output_stream();
    write( out, tstruct );
    // The bytes just written are read back into the Any together with the struct TypeCode, so the
    // Any holds both the value and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static testStruct read(InputStream istream){
    testStruct tstruct = new testStruct();
    tstruct.l = istream.read_long();
    tstruct.s = istream.read_short();
    return tstruct;
  }

  public static synchronized TypeCode type()
  {
    // The TypeCode is built once under the class lock, and later calls return the cached instance.
    if( _tc == null ){

      StructMember stm[] = new StructMember[2]; 
      stm[0] = 
        new StructMember("l", ORB.init().get_primitive_tc(TCKind.tk_long),null);
      stm[1] = 
        new StructMember("s", ORB.init().get_primitive_tc(TCKind.tk_short), null);
      _tc = ORB.init().create_struct_tc(testStructHelper.id(), "testStruct", stm);
    }
    return _tc;
  }

  public static void write(OutputStream ostream, testStruct tstruct)
  {
    ostream.write_long( tstruct.l );
    ostream.write_short( tstruct.s );
  }

}// class
