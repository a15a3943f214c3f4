/*
 * Client proxy for ReportListener: report sends a ServerItem array through a DII Request and waits
 * for the void reply.
 */
package HeartBeat;

public class _ReportListenerStub extends org.omg.CORBA.portable.ObjectImpl implements ReportListener
{

    public _ReportListenerStub(org.omg.CORBA.portable.Delegate delegate)
    {
        super();
        _set_delegate(delegate);
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/ReportListener:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    // IDL operations

    // void report(in HeartBeat::ReportListenerPackage::ServerItemArray rep);
    public void report(HeartBeat.ReportListenerPackage.ServerItem[] rep)
    {
        org.omg.CORBA.Request _request = _request( "report" );

        org.omg.CORBA.Any _anyrep = _request.add_in_arg();
        // The helper marshals the array as the ServerItemArray sequence that the skeleton expects.
        HeartBeat.ReportListenerPackage.ServerItemArrayHelper.insert(_anyrep, rep);

        _request.invoke();
    } // report

}
