/*
 * Client proxy for anyExample that sends testOp through the Dynamic Invocation Interface, wrapping
 * the given Any inside an in-argument Any and unwrapping the Any the server returns.
 */
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _anyExampleStub
        extends ObjectImpl
        implements anyExample {
    public _anyExampleStub(Delegate del) {
        _set_delegate(del);
    }

    private static final String[] _type_ids = {
            "IDL:anyExample:1.0"
    };

    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    public Any testOp(Any mesg) {
        Request $req = _request("testOp");
        // The reply is declared as tk_any, so the returned Any carries another Any that
        // extract_any opens.
        $req.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_any));
        Any arg1 = $req.add_in_arg();
        arg1.insert_any(mesg);
        $req.invoke();
        return $req.return_value().extract_any();

    }

} // class _anyExampleStub
