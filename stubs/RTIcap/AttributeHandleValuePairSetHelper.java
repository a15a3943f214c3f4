// Stand-in for NPAC's RTI: helper of a sequence of AttributeHandleValuePair.
package RTIcap;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributeHandleValuePairSetHelper
{
    private static TypeCode _tc;

    private AttributeHandleValuePairSetHelper() {}

    public static void insert(Any any, AttributeHandleValuePair[] val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static AttributeHandleValuePair[] extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (_tc == null) {
            ORB orb = ORB.init();
            StructMember[] members = {
                new StructMember("attribute", orb.get_primitive_tc(TCKind.tk_ushort), null),
                new StructMember("value", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)), null)
            };
            // A bare sequence TypeCode in this stub, while an IDL compiler's helper for a
            // typedef'd sequence gives an alias TypeCode carrying the typedef's repository id, and
            // has an id() method too.
            _tc = orb.create_sequence_tc(0, orb.create_struct_tc("IDL:RTIcap/AttributeHandleValuePair:1.0",
                                                                 "AttributeHandleValuePair", members));
        }
        return _tc;
    }

    public static AttributeHandleValuePair[] read(InputStream in)
    {
        AttributeHandleValuePair[] val = new AttributeHandleValuePair[in.read_long()];
        for (int i = 0; i < val.length; i++) {
            short handle = in.read_ushort();
            byte[] value = new byte[in.read_long()];
            in.read_octet_array(value, 0, value.length);
            val[i] = new AttributeHandleValuePair(handle, value);
        }
        return val;
    }

    public static void write(OutputStream out, AttributeHandleValuePair[] val)
    {
        out.write_long(val.length);
        for (int i = 0; i < val.length; i++) {
            out.write_ushort(val[i].attribute);
            out.write_long(val[i].value.length);
            out.write_octet_array(val[i].value, 0, val[i].value.length);
        }
    }
}
