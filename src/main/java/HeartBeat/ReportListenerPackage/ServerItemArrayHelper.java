/*
 * Marshals ServerItem arrays as the ServerItemArray type. On the stream this is a long count
 * followed by each item's five fields in declaration order. type builds the ServerItem struct
 * TypeCode and wraps it in an alias of an unbounded sequence, once. insert and extract pair the
 * stream form with that TypeCode in an Any.
 */
package HeartBeat.ReportListenerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ServerItemArrayHelper
{
    private static TypeCode _tc;

    private ServerItemArrayHelper() {}

    public static void insert(Any any, ServerItem[] val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static ServerItem[] extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_tc == null) {
            ORB orb = ORB.init();
            // The member order must match the order that read and write use on the stream.
            // last_check_in_time, a Java long, maps to IDL long long, and port and strike_out,
            // Java ints, map to IDL long.
            StructMember[] members = {
                new StructMember("machineName", orb.get_primitive_tc(TCKind.tk_string), null),
                new StructMember("port", orb.get_primitive_tc(TCKind.tk_long), null),
                new StructMember("name", orb.get_primitive_tc(TCKind.tk_string), null),
                new StructMember("last_check_in_time", orb.get_primitive_tc(TCKind.tk_longlong), null),
                new StructMember("strike_out", orb.get_primitive_tc(TCKind.tk_long), null)
            };
            TypeCode item = orb.create_struct_tc("IDL:HeartBeat/ReportListener/ServerItem:1.0", "ServerItem", members);
            // Bound 0 makes the sequence unbounded. The alias carries the ServerItemArray
            // repository id.
            _tc = orb.create_alias_tc(id(), "ServerItemArray", orb.create_sequence_tc(0, item));
        }
        return _tc;
    }

    public static String id()
    {
        return "IDL:HeartBeat/ReportListener/ServerItemArray:1.0";
    }

    public static ServerItem[] read(InputStream in)
    {
        // The count comes from the stream, and a negative count raises NegativeArraySizeException.
        ServerItem[] val = new ServerItem[in.read_long()];
        // Java evaluates constructor arguments left to right, so the fields are read in stream
        // order: machineName, port, name, last_check_in_time, then strike_out.
        for (int i = 0; i < val.length; i++)
            val[i] = new ServerItem(in.read_string(), in.read_long(), in.read_string(),
                                    in.read_longlong(), in.read_long());
        return val;
    }

    public static void write(OutputStream out, ServerItem[] val)
    {
        // The count is written first so that read knows how many items follow. A null array or a
        // null element throws NullPointerException.
        out.write_long(val.length);
        for (int i = 0; i < val.length; i++) {
            out.write_string(val[i].machineName);
            out.write_long(val[i].port);
            out.write_string(val[i].name);
            out.write_longlong(val[i].last_check_in_time);
            out.write_long(val[i].strike_out);
        }
    }
}
