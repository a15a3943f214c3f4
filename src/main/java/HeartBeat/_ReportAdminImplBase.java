/*
 * Server-side DSI skeleton for the ReportAdmin interface. invoke maps the incoming operation name
 * to a case, decodes a ReportListener argument where the operation has one, and calls one of four
 * abstract operations that a subclass supplies. None of the operations returns data, so each
 * branch only reads its parameters and replies with a void result.
 */
package HeartBeat;

public abstract class _ReportAdminImplBase extends org.omg.CORBA.DynamicImplementation implements HeartBeat.ReportAdmin
{
    // Constructor
    public _ReportAdminImplBase()
    {
        super();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/ReportAdmin:1.0",
        "IDL:HeartBeat/HeartBeatDaemon:1.0"
    };

    /**
     * Returns a copy of both ids, with ReportAdmin first as the most derived interface and
     * HeartBeatDaemon after it.
     */
    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    /**
     * The numbers must match the case labels in invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("start", new java.lang.Integer(0));
        _methods.put("stop", new java.lang.Integer(1));
        _methods.put("register", new java.lang.Integer(2));
        _methods.put("remove", new java.lang.Integer(3));
    }

    // DSI Dispatch call 
    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        // start and stop take no arguments, while register and remove each take one ReportListener
        // reference.
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue()){
            // void start(); 
            case 0: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                // params is called even with an empty list, because the ORB requires it before
                // result.
                r.params(_list);

                this.start();
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void stop(); 
            case 1: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                r.params(_list);

                this.stop();
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void register(in HeartBeat::ReportListener client); 
            case 2: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyclient = _orb().create_any();
                // The ReportListener TypeCode lets the ORB decode the client reference during
                // params, and afterwards the helper turns the Any into a usable reference.
                _anyclient.type(HeartBeat.ReportListenerHelper.type());
                _list.add_value("client", _anyclient, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                HeartBeat.ReportListener client;
                client = HeartBeat.ReportListenerHelper.extract(_anyclient);
                this.register(client);
                
                org.omg.CORBA.Any _anyresult = _orb().create_any();
                _anyresult.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
                r.result(_anyresult);
                break;
            }

            // void remove(in HeartBeat::ReportListener client); 
            case 3: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyclient = _orb().create_any();
                _anyclient.type(HeartBeat.ReportListenerHelper.type());
                _list.add_value("client", _anyclient, org.omg.CORBA.ARG_IN.value);
                
                // The client Any is filled here, so the extract below must come after this call.
                r.params(_list);

                HeartBeat.ReportListener client;
                client = HeartBeat.ReportListenerHelper.extract(_anyclient);
                this.remove(client);
                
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

    public abstract void register(HeartBeat.ReportListener client);

    public abstract void remove(HeartBeat.ReportListener client);

    public abstract void start();

    public abstract void stop();

}
