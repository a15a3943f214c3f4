// Stand-in for JWORB's ORB class (worb.protocols.iiop.ORBImpl), which is the maker's and
// not served. It hands every call on to one GlassFish CORBA ORB per process, so that
// ORB.init() (the singleton) and ORB.init(args, props) reach the same running ORB.
package worb.protocols.iiop;

import java.applet.Applet;
import java.util.Properties;

import org.omg.CORBA.*;
import org.omg.CORBA.portable.OutputStream;

public class ORBImpl extends org.omg.CORBA_2_3.ORB
{
    static {
        // GlassFish's management layer fails on Java 17 without it
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    }

    private static ORB orb;

    // the one running ORB of this process, made on first use
    static synchronized ORB orb(String[] args, Properties props)
    {
        // Only the first call's args and props take effect: later calls, including set_parameters
        // on any other ORBImpl, get the same ORB back unchanged, unlike an ORB whose
        // set_parameters configures that instance.
        if (orb == null) {
            Properties p = new Properties();
            p.putAll(System.getProperties());
            if (props != null) p.putAll(props);
            p.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
            p.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
            if (!p.containsKey("com.sun.corba.ee.ORBServerHost"))
                p.put("com.sun.corba.ee.ORBServerHost", "localhost");
            // a server that is gone is told at once, as JWORB did, not after a minute of retries
            if (!p.containsKey("com.sun.corba.ee.transport.ORBTCPConnectTimeouts"))
                p.put("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "250:2000:100:1000");
            orb = ORB.init(args == null ? new String[0] : args, p);
        }
        return orb;
    }

    static ORB orb() { return orb(null, null); }

    protected void set_parameters(String[] args, Properties props) { orb(args, props); }
    /**
     * The applet is ignored here: only props reach the shared ORB, and only if it does not exist
     * yet, whereas the CORBA ORB contract reads the applet's parameters.
     */
    protected void set_parameters(Applet app, Properties props) { orb(null, props); }

    public void connect(org.omg.CORBA.Object obj) { orb().connect(obj); }
    public void disconnect(org.omg.CORBA.Object obj) { orb().disconnect(obj); }

    public String[] list_initial_services() { return orb().list_initial_services(); }
    public org.omg.CORBA.Object resolve_initial_references(String id)
        throws org.omg.CORBA.ORBPackage.InvalidName { return orb().resolve_initial_references(id); }
    public String object_to_string(org.omg.CORBA.Object obj) { return orb().object_to_string(obj); }
    public org.omg.CORBA.Object string_to_object(String s) { return orb().string_to_object(s); }

    public NVList create_list(int n) { return orb().create_list(n); }
    public NamedValue create_named_value(String s, Any a, int f) { return orb().create_named_value(s, a, f); }
    public ExceptionList create_exception_list() { return orb().create_exception_list(); }
    public ContextList create_context_list() { return orb().create_context_list(); }
    public Context get_default_context() { return orb().get_default_context(); }
    public Environment create_environment() { return orb().create_environment(); }
    public OutputStream create_output_stream() { return orb().create_output_stream(); }
    public Any create_any() { return new AnyImpl(orb()); }

    public void send_multiple_requests_oneway(Request[] r) { orb().send_multiple_requests_oneway(r); }
    public void send_multiple_requests_deferred(Request[] r) { orb().send_multiple_requests_deferred(r); }
    public boolean poll_next_response() { return orb().poll_next_response(); }
    public Request get_next_response() throws WrongTransaction { return orb().get_next_response(); }

    public TypeCode get_primitive_tc(TCKind k) { return orb().get_primitive_tc(k); }
    public TypeCode create_struct_tc(String id, String name, StructMember[] m) { return orb().create_struct_tc(id, name, m); }
    public TypeCode create_union_tc(String id, String name, TypeCode d, UnionMember[] m) { return orb().create_union_tc(id, name, d, m); }
    public TypeCode create_enum_tc(String id, String name, String[] m) { return orb().create_enum_tc(id, name, m); }
    public TypeCode create_alias_tc(String id, String name, TypeCode t) { return orb().create_alias_tc(id, name, t); }
    public TypeCode create_exception_tc(String id, String name, StructMember[] m) { return orb().create_exception_tc(id, name, m); }
    public TypeCode create_interface_tc(String id, String name) { return orb().create_interface_tc(id, name); }
    public TypeCode create_string_tc(int bound) { return orb().create_string_tc(bound); }
    public TypeCode create_wstring_tc(int bound) { return orb().create_wstring_tc(bound); }
    public TypeCode create_sequence_tc(int bound, TypeCode t) { return orb().create_sequence_tc(bound, t); }
    public TypeCode create_recursive_sequence_tc(int bound, int offset) { return orb().create_recursive_sequence_tc(bound, offset); }
    public TypeCode create_array_tc(int length, TypeCode t) { return orb().create_array_tc(length, t); }

    // the CORBA 2.2 DynAny calls, which GlassFish's ORB does not answer
    public DynStruct create_dyn_struct(TypeCode t) throws org.omg.CORBA.ORBPackage.InconsistentTypeCode
    { return DynAnyImpl.create(orb(), t, TCKind.tk_struct); }
    public DynSequence create_dyn_sequence(TypeCode t) throws org.omg.CORBA.ORBPackage.InconsistentTypeCode
    { return DynAnyImpl.create(orb(), t, TCKind.tk_sequence); }
    public DynArray create_dyn_array(TypeCode t) throws org.omg.CORBA.ORBPackage.InconsistentTypeCode
    { return DynAnyImpl.create(orb(), t, TCKind.tk_array); }
    public DynEnum create_dyn_enum(TypeCode t) throws org.omg.CORBA.ORBPackage.InconsistentTypeCode
    { return DynAnyImpl.create(orb(), t, TCKind.tk_enum); }
}
