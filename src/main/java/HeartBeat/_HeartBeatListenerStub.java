/*
 * Client-side proxy for a remote HeartBeatListener, built on the CORBA Dynamic Invocation
 * Interface. Each method builds a Request for its operation name through the delegate given to the
 * constructor and adds typed arguments in IDL order. It then invokes the Request synchronously
 * and, when the operation has out parameters or a result, reads them back from the Request's Anys.
 * The operation names sent here must match the keys in the dispatch table of
 * _HeartBeatListenerImplBase.
 */
package HeartBeat;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class _HeartBeatListenerStub extends org.omg.CORBA.portable.ObjectImpl implements HeartBeatListener
{

    /**
     * The delegate carries the remote reference, and every _request call below goes through it, so
     * it must be set before any operation is used.
     */
    public _HeartBeatListenerStub(org.omg.CORBA.portable.Delegate delegate)
    {
        super();
        _set_delegate(delegate);
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/HeartBeatListener:1.0"
    };

    /**
     * Returns a copy so that no caller can change the static id list that identifies the
     * interface.
     */
    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    // IDL operations

    // int joinGroup(in HeartBeat::HeartBeatListener serverAddress, out string myName, out string central);
    public int joinGroup(HeartBeat.HeartBeatListener serverAddress, StringHolder myName, org.omg.CORBA.StringHolder central)
    {
        org.omg.CORBA.Request _request = _request( "joinGroup" );

        // The return TypeCode must be set before invoke so that the ORB can decode the IDL long in
        // the reply.
        _request.set_return_type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

        org.omg.CORBA.Any _anyserverAddress = _request.add_in_arg();
        HeartBeat.HeartBeatListenerHelper.insert(_anyserverAddress, serverAddress);
		
        // The out arguments are typed but left empty; the ORB fills them from the reply.
        org.omg.CORBA.Any _anymyName = _request.add_out_arg();
        _anymyName.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
        org.omg.CORBA.Any _anycentral = _request.add_out_arg();
        _anycentral.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
        // invoke sends the request and waits for the reply before the values below are read.
        _request.invoke();

        // Deliver any out or return values to caller
        myName.value = _anymyName.extract_string();
        // The out values are copied into the caller's holders only after invoke returns, so both
        // holders passed in must be non-null.
        central.value = _anycentral.extract_string();
        int _result = _request.return_value().extract_long();

        return _result;
    } // joinGroup

	// void leave(in string serverAddress);
    public void leave(String serverAddress)
    {
        org.omg.CORBA.Request _request = _request( "leave" );

        org.omg.CORBA.Any _anyserverAddress = _request.add_in_arg();
        // With no return type set, the reply to leave carries nothing to read.
        _anyserverAddress.insert_string(serverAddress);

        _request.invoke();
    } // leave
	
	// void alive(in string serverAddress);
	public void alive(String serverAddress)
    {
        org.omg.CORBA.Request _request = _request( "alive" );

        org.omg.CORBA.Any _anyserverAddress = _request.add_in_arg();
        // alive follows the same steps as leave, differing only in the operation name.
        _anyserverAddress.insert_string(serverAddress);

        _request.invoke();
    } // alive
	
	// boolean areYouAlive();
	public boolean areYouAlive()
    {
        org.omg.CORBA.Request _request = _request( "areYouAlive" );

        // The boolean return TypeCode is declared before invoke, and return_value is read only
        // after it.
        _request.set_return_type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));

        _request.invoke();

        // Deliver any out or return values to caller

        boolean _result = _request.return_value().extract_boolean();

        return _result;
    } // areYouAlive
	
	// void replace(in string prevSName, in string currSName, in HeartBeat::HeartBeatListener currCentralServerAddress);
	public void replace(String prevSName, String currSName, HeartBeat.HeartBeatListener currCentralServerAddress)
    {
        org.omg.CORBA.Request _request = _request( "replace" );

        org.omg.CORBA.Any _anyprevSName = _request.add_in_arg();
        // The arguments are added in IDL order because the server reads them by position.
        _anyprevSName.insert_string(prevSName);

        org.omg.CORBA.Any _anycurrSName = _request.add_in_arg();
        _anycurrSName.insert_string(currSName);

        org.omg.CORBA.Any _anycurrCentralServerAddress = _request.add_in_arg();
        HeartBeat.HeartBeatListenerHelper.insert(_anycurrCentralServerAddress, currCentralServerAddress);

        _request.invoke();
    } // replace
	
	// void updateGroup(in HeartBeat::HeartBeatListener centralServerAddress, in HeartBeat::HeartBeatListenerPackage::arrayofservers group);
	public void updateGroup(HeartBeat.HeartBeatListener centralServerAddress, String group[])
    {
        org.omg.CORBA.Request _request = _request( "updateGroup" );

        org.omg.CORBA.Any _anycentralServerAddress = _request.add_in_arg();
        HeartBeat.HeartBeatListenerHelper.insert(_anycentralServerAddress, centralServerAddress);

        org.omg.CORBA.Any _anygroup = _request.add_in_arg();
        // The helper marshals the String array as the arrayofservers sequence, which the skeleton
        // decodes with the same helper.
        HeartBeat.HeartBeatListenerPackage.arrayofserversHelper.insert(_anygroup, group);

        _request.invoke();
    } // updateGroup
	
	// void register(in string hbName, in long id, in HeartBeat::HeartBeatListener hb);
	public void register(String hbName, int id, HeartBeat.HeartBeatListener hb)
    {
        org.omg.CORBA.Request _request = _request( "register" );

        org.omg.CORBA.Any _anyhbName = _request.add_in_arg();
        _anyhbName.insert_string(hbName);

        org.omg.CORBA.Any _anyid = _request.add_in_arg();
        // The Java int goes out as an IDL long, matching the tk_long TypeCode the skeleton
        // expects.
        _anyid.insert_long(id);

        org.omg.CORBA.Any _anyhb = _request.add_in_arg();
        HeartBeat.HeartBeatListenerHelper.insert(_anyhb, hb);

        _request.invoke();
    } // register
	

}
