/*
 * Client proxy for ReportAdmin over the Dynamic Invocation Interface. Each operation builds a
 * Request named after its IDL operation, adds at most one ReportListener argument and invokes it
 * synchronously. No operation has a return value to read.
 */
package HeartBeat;

public class _ReportAdminStub extends org.omg.CORBA.portable.ObjectImpl implements ReportAdmin
{

    public _ReportAdminStub(org.omg.CORBA.portable.Delegate delegate)
    {
        super();
        _set_delegate(delegate);
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/ReportAdmin:1.0",
        "IDL:HeartBeat/HeartBeatDaemon:1.0"
    };

    /**
     * Returns a copy of the two ids so that the shared array stays unchanged.
     */
    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    // IDL operations

    // void start();
    public void start()
    {
        org.omg.CORBA.Request _request = _request( "start" );


        // Without a return type set, invoke only waits for the void reply.
        _request.invoke();
    } // start
	
	// void stop();
	public void stop()
    {
        org.omg.CORBA.Request _request = _request( "stop" );


        _request.invoke();
    } // stop
	
	// void register(in HeartBeat::ReportListener client);
	public void register(HeartBeat.ReportListener client)
    {
        org.omg.CORBA.Request _request = _request( "register" );

        org.omg.CORBA.Any _anyclient = _request.add_in_arg();
        // The helper marshals the client as an object reference, which the skeleton decodes with
        // the same helper.
        HeartBeat.ReportListenerHelper.insert(_anyclient, client);

        _request.invoke();
    } // register
	
	// void remove(in HeartBeat::ReportListener client);
	public void remove(HeartBeat.ReportListener client)
    {
        org.omg.CORBA.Request _request = _request( "remove" );

        org.omg.CORBA.Any _anyclient = _request.add_in_arg();
        HeartBeat.ReportListenerHelper.insert(_anyclient, client);

        _request.invoke();
    } // remove
	

}
