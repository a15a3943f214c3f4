/*
 * Marshals arrayofservers, a sequence of strings, as a Java String array. On the stream it is a
 * long count followed by each string. Its TypeCode is an alias of an unbounded string sequence,
 * built once.
 */
package HeartBeat.HeartBeatListenerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class arrayofserversHelper
{
    private static TypeCode _tc;

    private arrayofserversHelper() {}

    public static void insert(Any any, String[] val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_tc == null)
            _tc = ORB.init().create_alias_tc(id(), "arrayofservers",
                ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_string)));
        return _tc;
    }

    public static String id()
    {
        return "IDL:HeartBeat/HeartBeatListener/arrayofservers:1.0";
    }

    public static String[] read(InputStream in)
    {
        // The length is taken from the stream, and a negative count raises
        // NegativeArraySizeException. For example, a count of 2 followed by two strings gives a
        // two-element array.
        String[] val = new String[in.read_long()];
        for (int i = 0; i < val.length; i++)
            val[i] = in.read_string();
        return val;
    }

    public static void write(OutputStream out, String[] val)
    {
        // The count is written first, so read knows how many strings follow. A null array throws
        // NullPointerException here.
        out.write_long(val.length);
        for (int i = 0; i < val.length; i++)
            out.write_string(val[i]);
    }
}
