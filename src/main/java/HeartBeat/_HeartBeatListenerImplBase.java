/*
 * Server-side skeleton for the HeartBeatListener interface, built on the CORBA Dynamic Skeleton
 * Interface. The ORB hands each incoming call to invoke as a ServerRequest. invoke looks the
 * operation name up in a static table and builds an NVList of typed Anys for the parameters. The
 * ORB fills those Anys, and invoke then calls one of the abstract operations that a concrete
 * subclass must supply. Out parameters and the return value go back by being written into Anys
 * after the subclass method returns, and the class keeps no per-instance state of its own.
 */
package HeartBeat;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public abstract class _HeartBeatListenerImplBase extends org.omg.CORBA.DynamicImplementation implements HeartBeat.HeartBeatListener
{
    // Constructor
    public _HeartBeatListenerImplBase()
    {
        super();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/HeartBeatListener:1.0"
    };

    /**
     * Returns a copy of the repository ids so that no caller can alter the shared static array;
     * the ids say which IDL interface this servant implements.
     */
    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    /**
     * Maps each IDL operation name, as reported by ServerRequest.op_name(), to the case number
     * used by the switch in invoke; the numbers here and the case labels must stay in step when an
     * operation is added or renamed.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    /**
     * Runs once when the class is loaded, so the table is full before any request can be
     * dispatched.
     */
    static
    {
        _methods.put("joinGroup", new java.lang.Integer(0));
        _methods.put("leave", new java.lang.Integer(1));
        _methods.put("alive", new java.lang.Integer(2));
        _methods.put("areYouAlive", new java.lang.Integer(3));
        _methods.put("replace", new java.lang.Integer(4));
        _methods.put("updateGroup", new java.lang.Integer(5));
        _methods.put("register", new java.lang.Integer(6));
    }

    // DSI Dispatch call 
    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        // Every branch follows the same order: describe the parameters, call r.params so the ORB
        // unmarshals them, extract them, call the subclass, and then set the result.
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue()){
            // int joinGroup(in HeartBeat::HeartBeatListener serverAddress, out string myName, out string central); 
            case 0: {
                // The list starts empty and each add_value appends one parameter; the additions
                // must follow the IDL parameter order, because the ORB decodes the arguments by
                // position.
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyserverAddress = _orb().create_any();
                // Setting the TypeCode before params tells the ORB how to decode the incoming
                // object reference into this Any.
                _anyserverAddress.type(HeartBeat.HeartBeatListenerHelper.type());
                _list.add_value("serverAddress", _anyserverAddress, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anymyName = _orb().create_any();
                // An out parameter still needs a TypeCode here, taken from the singleton ORB; the
                // Any stays empty until the holder value is inserted after the call.
                _anymyName.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("myName", _anymyName, org.omg.CORBA.ARG_OUT.value);
                
                org.omg.CORBA.Any _anycentral = _orb().create_any();
                _anycentral.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("central", _anycentral, org.omg.CORBA.ARG_OUT.value);
                
                // Only after this call do the in Anys hold the caller's values, so the extracts
                // must come after it; params is called once per request and before result.
                r.params(_list);

                HeartBeat.HeartBeatListener serverAddress;
                serverAddress = HeartBeat.HeartBeatListenerHelper.extract(_anyserverAddress);
                // The holders receive whatever out values the subclass assigns, and their value
                // fields start out null.
                org.omg.CORBA.StringHolder myName = new org.omg.CORBA.StringHolder();
                org.omg.CORBA.StringHolder central = new org.omg.CORBA.StringHolder();
                int _result = this.joinGroup(serverAddress,myName,central);
                
                // Writing the holder values into the Anys already registered as ARG_OUT is how
                // they reach the caller, which reads them back in the same order.
                _anymyName.insert_string(myName.value);
                _anycentral.insert_string(central.value);
                
                // The Java int result goes back as an IDL long, which is the type the stub decodes
                // with extract_long.
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.insert_long(_result);
                r.result(_anyresult);
                break;
            }

            // void leave(in string serverAddress); 
            case 1: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyserverAddress = _orb().create_any();
                _anyserverAddress.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("serverAddress", _anyserverAddress, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                String serverAddress;
                serverAddress = _anyserverAddress.extract_string();
                this.leave(serverAddress);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                // A void operation still answers with a result Any, typed tk_void, so that the ORB
                // can complete the reply.
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void alive(in string serverAddress); 
            case 2: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyserverAddress = _orb().create_any();
                _anyserverAddress.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("serverAddress", _anyserverAddress, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                String serverAddress;
                // The string is read only after params, and then passed unchanged to the subclass.
                serverAddress = _anyserverAddress.extract_string();
                this.alive(serverAddress);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // boolean areYouAlive(); 
            case 3: {
                // areYouAlive has no parameters, but the empty list is still handed to params,
                // because params must come before result.
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                r.params(_list);

                boolean _result = this.areYouAlive();
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                // The subclass's true or false is returned as an IDL boolean.
                _anyresult.insert_boolean(_result);
                r.result(_anyresult);
                break;
            }

            // void replace(in string prevSName, in string currSName, in HeartBeat::HeartBeatListener currCentralServerAddress); 
            case 4: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyprevSName = _orb().create_any();
                _anyprevSName.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("prevSName", _anyprevSName, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anycurrSName = _orb().create_any();
                _anycurrSName.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("currSName", _anycurrSName, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anycurrCentralServerAddress = _orb().create_any();
                _anycurrCentralServerAddress.type(HeartBeat.HeartBeatListenerHelper.type());
                _list.add_value("currCentralServerAddress", _anycurrCentralServerAddress, org.omg.CORBA.ARG_IN.value);
                
                // The three Anys are filled in the order they were added: prevSName, then
                // currSName, then the object reference.
                r.params(_list);

                String prevSName;
                prevSName = _anyprevSName.extract_string();
                String currSName;
                currSName = _anycurrSName.extract_string();
                HeartBeat.HeartBeatListener currCentralServerAddress;
                currCentralServerAddress = HeartBeat.HeartBeatListenerHelper.extract(_anycurrCentralServerAddress);
                this.replace(prevSName,currSName,currCentralServerAddress);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void updateGroup(in HeartBeat::HeartBeatListener centralServerAddress, in HeartBeat::HeartBeatListenerPackage::arrayofservers group); 
            case 5: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anycentralServerAddress = _orb().create_any();
                _anycentralServerAddress.type(HeartBeat.HeartBeatListenerHelper.type());
                _list.add_value("centralServerAddress", _anycentralServerAddress, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anygroup = _orb().create_any();
                // The group argument uses the sequence TypeCode from the arrayofservers helper,
                // and the same helper turns the filled Any back into a String array.
                _anygroup.type(HeartBeat.HeartBeatListenerPackage.arrayofserversHelper.type());
                _list.add_value("group", _anygroup, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                HeartBeat.HeartBeatListener centralServerAddress;
                centralServerAddress = HeartBeat.HeartBeatListenerHelper.extract(_anycentralServerAddress);
                String[] group;
                group = HeartBeat.HeartBeatListenerPackage.arrayofserversHelper.extract(_anygroup);
                this.updateGroup(centralServerAddress,group);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void register(in string hbName, in long id, in HeartBeat::HeartBeatListener hb); 
            case 6: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyhbName = _orb().create_any();
                _anyhbName.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _list.add_value("hbName", _anyhbName, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anyid = _orb().create_any();
                // IDL long maps to a Java int, so id is read with extract_long and passed to
                // register as it is.
                _anyid.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _list.add_value("id", _anyid, org.omg.CORBA.ARG_IN.value);
                
                org.omg.CORBA.Any _anyhb = _orb().create_any();
                _anyhb.type(HeartBeat.HeartBeatListenerHelper.type());
                _list.add_value("hb", _anyhb, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                String hbName;
                hbName = _anyhbName.extract_string();
                int id;
                id = _anyid.extract_long();
                HeartBeat.HeartBeatListener hb;
                // The listener reference is decoded by the helper whose TypeCode was set on this
                // Any.
                hb = HeartBeat.HeartBeatListenerHelper.extract(_anyhb);
                this.register(hbName,id,hb);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            default:
                // Throws BAD_OPERATION with minor code 0 and COMPLETED_MAYBE for any table index
                // that has no case.
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    } // invoke

    // Methods

    public abstract int joinGroup(HeartBeat.HeartBeatListener serverAddress, StringHolder myName, StringHolder central);

    /**
     * The abstract operations below receive arguments that invoke has already decoded; joinGroup
     * must set both holders it is given.
     */
    public abstract void leave(String serverAddress);

    public abstract void alive(String serverAddress);

    public abstract boolean areYouAlive();

    public abstract void replace(String prevSName, String currSName, HeartBeat.HeartBeatListener currCentralServerAddress);

    public abstract void updateGroup(HeartBeat.HeartBeatListener centralServerAddress, String group[]);

    public abstract void register(String hbName, int id, HeartBeat.HeartBeatListener hb);

}
