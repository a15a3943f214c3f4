/*
 * Server-side DSI skeleton for ReportListener, which has the single operation report. invoke
 * decodes a ServerItem array, passes it to the abstract report method that a subclass implements,
 * and then replies with a void result.
 */
package HeartBeat;

public abstract class _ReportListenerImplBase extends org.omg.CORBA.DynamicImplementation implements HeartBeat.ReportListener
{
    // Constructor
    public _ReportListenerImplBase()
    {
        super();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:HeartBeat/ReportListener:1.0"
    };

    public String[] _ids()
    {
        return (String[]) _type_ids.clone();
    }

    /**
     * Only report is mapped, to case 0, which must match the single case label in invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("report", new java.lang.Integer(0));
    }

    // DSI Dispatch call 
    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue()){
            // void report(in HeartBeat::ReportListenerPackage::ServerItemArray rep); 
            case 0: {
                org.omg.CORBA.NVList _list = _orb().create_list(0);

                org.omg.CORBA.Any _anyrep = _orb().create_any();
                // The sequence TypeCode from the helper lets the ORB unmarshal the whole array
                // into this Any during params.
                _anyrep.type(HeartBeat.ReportListenerPackage.ServerItemArrayHelper.type());
                _list.add_value("rep", _anyrep, org.omg.CORBA.ARG_IN.value);
                
                r.params(_list);

                HeartBeat.ReportListenerPackage.ServerItem rep[];
                // Extraction has to come after params, which is what fills the Any.
                rep = HeartBeat.ReportListenerPackage.ServerItemArrayHelper.extract(_anyrep);
                this.report(rep);
                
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

    public abstract void report(HeartBeat.ReportListenerPackage.ServerItem rep[]);

}
