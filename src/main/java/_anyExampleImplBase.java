import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _anyExampleImplBase extends DynamicImplementation
    implements anyExample
{
    // Constructor
    public _anyExampleImplBase() {
        super();
    }
    
    // Type strings for this class and its superclases
    private static final String[] _type_ids = {
	"IDL:anyExample:1.0"
    };
    
    public String[] _ids() { return (String[]) _type_ids.clone(); }
    
    // Map between operation names and operation indices
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("testOp", new java.lang.Integer(0));
    }
    
    // DynamicImplementation abstract method that needs to be overridden
    public void invoke(ServerRequest r)
    {
    	Any returnValue;
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue())
        {
            // --------"testOp"--------------
	    
    	    case 0:  {
    		    NVList params = _orb().create_list(0);
        	    Any arg1 = _orb().create_any();
        	    arg1.type(ORB.init().get_primitive_tc(TCKind.tk_any));
        	    params.add_value("mesg", arg1, 1);
        	    r.params(params);
        	    Any retorno = testOp(arg1.extract_any());
		    Any reply = _orb().create_any();
		    reply.insert_any(retorno);
		    r.result(reply);
    	    }
    	    return;
	    default:
    		throw new org.omg.CORBA.BAD_OPERATION(0,
    				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
     }
     
     // Methods for operations as described in the interface
     public abstract Any testOp(Any mesg);
     
} // class _anyExampleImplBase
