/*
 * Maps a CORBA TypeCode to a short IDL type label by first turning its TCKind into an integer and
 * then switching on that integer against the TCKind._tk_ constants, so the two methods must agree
 * on numbering.
 */
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class TCtoStr {

  public static final String IDLtypeName(TypeCode tc) {
    String typeName = null;
    // The switch works because from_TCKind returns the integer the library gives each kind; for
    // example tk_long gives 3, which matches TCKind._tk_long.
    switch(TCtoStr.from_TCKind(tc.kind()) ) {
    case TCKind._tk_void       : typeName = new String("void");     break;
    case TCKind._tk_short      : typeName = new String("short");    break;
    case TCKind._tk_long       : typeName = new String("long");     break;
    case TCKind._tk_ushort     : typeName = new String("UShort");   break;
    case TCKind._tk_ulong      : typeName = new String("ULong");    break;
    case TCKind._tk_float      : typeName = new String("float");    break;
    case TCKind._tk_double     : typeName = new String("double");   break;
    case TCKind._tk_boolean    : typeName = new String("boolean");  break;
    case TCKind._tk_char       : typeName = new String("char");     break;
    case TCKind._tk_octet      : typeName = new String("octet");    break;
    case TCKind._tk_any        : typeName = new String("any");      break;
    case TCKind._tk_objref     : typeName = new String("objref");   break;
    case TCKind._tk_struct     : typeName = new String("struct");   break;
    case TCKind._tk_union      : typeName = new String("union");    break;
    case TCKind._tk_enum       : typeName = new String("enum");     break;
    case TCKind._tk_string     : typeName = new String("string");   break;
    // Unlike the other labels, this one ends with a space.
    case TCKind._tk_sequence   : typeName = new String("sequence "); break;
    case TCKind._tk_array      : typeName = new String("array");    break;
    case TCKind._tk_alias      : typeName = new String("alias");    break;
    case TCKind._tk_except     : typeName = new String("except");   break;
    // Kinds with no label here, such as TypeCode, wstring or the 64-bit integers, fall through to
    // a placeholder that embeds the TypeCode's string form, and a diagnostic line is printed.
    default: typeName = new String("*no typeName for TK " +
				    tc + "*"); System.out.println("TCKind._tk_ulong: " + TCKind._tk_ulong);
    }
    return typeName;
  }

  /**
   * Returns the kind's position in the CORBA kind list, compared by reference against the TCKind
   * constants; any kind not listed, including null, yields -1, which IDLtypeName treats as
   * unlabelled.
   */
  public static int from_TCKind(TCKind k) {
      int i = -1;

      if (k == TCKind.tk_null)       i = 0;
      else if (k == TCKind.tk_void)       i = 1;
      else if (k == TCKind.tk_short)      i = 2;
      else if (k == TCKind.tk_ushort)     i = 4;
      else if (k == TCKind.tk_long)       i = 3;
      else if (k == TCKind.tk_ulong)      i = 5;
      else if (k == TCKind.tk_ushort)     i = 4;
      else if (k == TCKind.tk_ulong)      i = 5;
      else if (k == TCKind.tk_float)      i = 6;
      else if (k == TCKind.tk_double)     i = 7;
      else if (k == TCKind.tk_boolean)    i = 8;
      else if (k == TCKind.tk_char)       i = 9;
      else if (k == TCKind.tk_octet)      i = 10;
      else if (k == TCKind.tk_any)        i = 11;
      else if (k == TCKind.tk_TypeCode)   i = 12;
      else if (k == TCKind.tk_Principal)  i = 13;
      else if (k == TCKind.tk_objref)     i = 14;
      else if (k == TCKind.tk_struct)     i = 15;
      else if (k == TCKind.tk_union)      i = 16;
      else if (k == TCKind.tk_enum)       i = 17;
      else if (k == TCKind.tk_string)     i = 18;
      else if (k == TCKind.tk_sequence)   i = 19;
      else if (k == TCKind.tk_array)      i = 20;
      else if (k == TCKind.tk_alias)      i = 21;
      else if (k == TCKind.tk_except)     i = 22;
      else if (k == TCKind.tk_longlong)   i = 23;
      else if (k == TCKind.tk_ulonglong)  i = 24;
      else if (k == TCKind.tk_longdouble) i = 25;
      else if (k == TCKind.tk_wchar)      i = 26;
      else if (k == TCKind.tk_wstring)    i = 27;
      else if (k == TCKind.tk_fixed)      i = 28;

      // Example: tk_struct gives 15, which IDLtypeName turns into the label struct.
      return i;
  }
}
