// Part of the stand-in for JWORB's ORB: GlassFish's Any, which JWORB's resembled, except that an
// Any whose type is an enum keeps that type on insert_ulong and gives its value to extract_ulong,
// as the DynEnum programs expect of JWORB.
package worb.protocols.iiop;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

class AnyImpl extends com.sun.corba.ee.impl.corba.AnyImpl
{
    AnyImpl(org.omg.CORBA.ORB orb)
    {
        super((com.sun.corba.ee.spi.orb.ORB) orb);
    }

    public void insert_ulong(int value)
    {
        if (type().kind() != TCKind.tk_enum) {
            super.insert_ulong(value);
            return;
        }
        OutputStream out = create_output_stream();
        out.write_ulong(value);
        read_value(out.create_input_stream(), type());
    }

    public int extract_ulong()
    {
        if (type().kind() != TCKind.tk_enum)
            return super.extract_ulong();
        return create_input_stream().read_ulong();
    }
}
