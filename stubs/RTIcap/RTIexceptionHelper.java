// Stand-in for NPAC's RTI: the helper of every RTIcap exception, none of which carries a value.
// Each has the repository id IDL:RTIcap/<name>:1.0.
package RTIcap;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.OutputStream;

public class RTIexceptionHelper
{
    private RTIexceptionHelper() {}

    public static String id(Class c)
    {
        return "IDL:RTIcap/" + c.getSimpleName() + ":1.0";
    }

    public static TypeCode type(Class c)
    {
        return ORB.init().create_exception_tc(id(c), c.getSimpleName(), new StructMember[0]);
    }

    public static void insert(Any any, UserException e)
    {
        OutputStream out = any.create_output_stream();
        out.write_string(id(e.getClass()));
        any.read_value(out.create_input_stream(), type(e.getClass()));
    }

    /** the exception of those given whose type the Any holds, or null */
    public static UserException extract(Any any, Class[] exceptions)
    {
        try {
            for (int i = 0; i < exceptions.length; i++)
                if (any.type().id().equals(id(exceptions[i])))
                    return (UserException) exceptions[i].getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new org.omg.CORBA.MARSHAL(e.toString());
        }
        return null;
    }

    /** raises an exception that the calling operation declares */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void raise(Throwable t) throws T
    {
        throw (T) t;
    }
}
