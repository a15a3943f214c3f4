// Stand-in for NPAC's RTI: helper of ResignAction.
package RTIcap;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public class ResignActionHelper
{
    private static TypeCode _tc;

    private ResignActionHelper() {}

    public static void insert(Any any, ResignAction val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        out.write_long(val.value());
        any.read_value(out.create_input_stream(), type());
    }

    public static ResignAction extract(Any any)
    {
        return ResignAction.from_int(any.create_input_stream().read_long());
    }

    public static synchronized TypeCode type()
    {
        if (_tc == null)
            _tc = ORB.init().create_enum_tc("IDL:RTIcap/ResignAction:1.0", "ResignAction", new String[] {
                "RELEASE_ATTRIBUTES", "DELETE_OBJECTS", "DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES", "NO_ACTION"});
        return _tc;
    }
}
