/*
 * Server-side skeleton for the Benchmark interface, built on the CORBA Dynamic Skeleton Interface.
 * The ORB hands each incoming call to invoke as a ServerRequest. invoke looks up the operation
 * name in a static table and declares the expected in-arguments with their type codes. It then
 * lets the request fill those arguments, calls the matching abstract method that a subclass
 * implements, and writes back a result Any or a user exception. The dispatch table and type id
 * array are static, so all instances share them.
 */
import SelreDex.ObjectNotKnown;
import SelreDex.ObjectNotKnownHelper;
import SelreDex.longArrayHelper;
import SelreDex.long_struct;
import SelreDex.long_structArrayHelper;
import SelreDex.long_structHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _BenchmarkImplBase extends DynamicImplementation
        implements Benchmark {
    // Constructor
    public _BenchmarkImplBase() {
        super();
    }

    // Type strings for this class and its superclases
    private static final String[] _type_ids = {
            "IDL:Benchmark:1.0",
    };

    /**
     * Returns the repository ids the ORB matches against for this servant; cloning hands out a
     * copy, so a caller that edits the array cannot change the shared static list.
     */
    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    // Map between operation names and operation indices
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Each index must equal the case label in invoke that handles the operation; for example a
        // "echoLong_struct" request maps to 3 and runs the case that unmarshals a long_struct.
        _methods.put("ping", new java.lang.Integer(0));
        _methods.put("echoLong", new java.lang.Integer(1));
        _methods.put("echoLongArray", new java.lang.Integer(2));
        _methods.put("echoLong_struct", new java.lang.Integer(3));
        _methods.put("echoLong_structArray", new java.lang.Integer(4));
        _methods.put("getEchoObject", new java.lang.Integer(5));
        _methods.put("getEchoObjectWithException", new java.lang.Integer(6));
        _methods.put("registerCallback", new java.lang.Integer(7));
        _methods.put("broadcast", new java.lang.Integer(8));
    }

    // DynamicImplementation abstract method that needs to be overridden
    public void invoke(ServerRequest r) {
        Any returnValue;
        // The operation name sent by the client selects the case through the table; every case
        // ends with return, so none falls through into the next.
        switch (((java.lang.Integer) _methods.get(r.op_name())).intValue()) {
            // --------"ping"--------------
            case 0: {
                // Even with no arguments an empty list is passed to params, because a
                // ServerRequest expects params to be called before result or except.
                NVList params = _orb().create_list(0);
                r.params(params);
                this.ping();
                returnValue = _orb().create_any();
                // A void operation still answers with an Any whose type code is tk_void rather
                // than leaving the result unset.
                returnValue.type(_orb().get_primitive_tc(TCKind.tk_void));
                r.result(returnValue);
            }
            return;

            // --------"echoLong"-----------
            case 1: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                // The type code must be set before params so the ORB knows how to unmarshal the
                // incoming value into arg1; the flag 1 marks it as an ARG_IN argument.
                arg1.type(ORB.init().get_primitive_tc(TCKind.tk_long));
                params.add_value("val", arg1, 1);
                r.params(params);
                // arg1 holds the client's value only after params has returned, so extraction must
                // come after that call.
                int sh = this.echoLong(arg1.extract_long());
                returnValue = _orb().create_any();
                returnValue.insert_long(sh);
                r.result(returnValue);
            }
            return;
            // --------"echoLongArray"--------
            case 2: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                // Sequence arguments use the helper's type code, and the same helper converts
                // between the Any and the int array in both directions.
                arg1.type(longArrayHelper.type());
                params.add_value("val", arg1, 1);
                r.params(params);
                int[] sl = this.echoLongArray(longArrayHelper.extract(arg1));
                returnValue = _orb().create_any();
                longArrayHelper.insert(returnValue, sl);
                r.result(returnValue);
            }
            return;

            // ---------"echoLong_struct"--------
            case 3: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                arg1.type(long_structHelper.type());
                params.add_value("val", arg1, 1);
                r.params(params);
                long_struct sls =
                        this.echoLong_struct(long_structHelper.extract(arg1));
                returnValue = _orb().create_any();
                long_structHelper.insert(returnValue, sls);
                r.result(returnValue);
            }
            return;

            // ---------"echoLong_structArray"--------
            case 4: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                arg1.type(long_structArrayHelper.type());
                params.add_value("val", arg1, 1);
                r.params(params);
                long_struct[] slsl =
                        this.echoLong_structArray(long_structArrayHelper.extract(arg1));
                returnValue = _orb().create_any();
                long_structArrayHelper.insert(returnValue, slsl);
                r.result(returnValue);
            }
            return;

            // ---------"getEchoObject"---------
            case 5: {
                NVList params = _orb().create_list(0);
                r.params(params);
                echo1 ret = null;
                try {
                    ret = this.getEchoObject();
                } catch (ObjectNotKnown e1) {
                    // An ObjectNotKnown from the implementation is packed into an Any and sent
                    // with except instead of result; the early return keeps a result from also
                    // being set.
                    Any excAny = _orb().create_any();
                    ObjectNotKnownHelper.insert(excAny, e1);
                    r.except(excAny);
                    return;
                }
                returnValue = _orb().create_any();
                echo1Helper.insert(returnValue, ret);
                r.result(returnValue);
            }
            return;

            // ---------"getEchoObjectWithException"---------
            case 6: {
                NVList params = _orb().create_list(0);
                r.params(params);
                echo1 ret = null;
                try {
                    // Handled like getEchoObject: a user exception is reported through except and
                    // the normal result is skipped.
                    ret = this.getEchoObjectWithException();
                } catch (ObjectNotKnown e1) {
                    Any excAny = _orb().create_any();
                    ObjectNotKnownHelper.insert(excAny, e1);
                    r.except(excAny);
                    return;
                }
                returnValue = _orb().create_any();
                echo1Helper.insert(returnValue, ret);
                r.result(returnValue);
            }
            return;

            // -----------"registerCallback"-----------
            case 7: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                // The callback object reference arrives as the in-argument myCallback and is
                // extracted through its helper before registration.
                arg1.type(callbackHelper.type());
                params.add_value("myCallback", arg1, 1);
                r.params(params);
                this.registerCallback(callbackHelper.extract(arg1));
                returnValue = _orb().create_any();
                returnValue.type(_orb().get_primitive_tc(TCKind.tk_void));
                r.result(returnValue);
            }
            return;

            // -----------"broadcast"------------
            case 8: {
                NVList params = _orb().create_list(0);
                Any arg1 = _orb().create_any();
                arg1.type(ORB.init().get_primitive_tc(TCKind.tk_string));
                params.add_value("mess", arg1, 1);
                r.params(params);
                this.broadcast(arg1.extract_string());
                returnValue = _orb().create_any();
                returnValue.type(_orb().get_primitive_tc(TCKind.tk_void));
                r.result(returnValue);
            }
            return;

            default:
                // Raised for an index with no case, with minor code 0 and COMPLETED_MAYBE.
                throw new org.omg.CORBA.BAD_OPERATION(0,
                        org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // Methods for operations as described in the interface
    public abstract void ping();

    /**
     * Called from the matching case in invoke with arguments already unmarshalled; return values
     * are marshalled back by invoke.
     */
    public abstract int echoLong(int val);

    public abstract int[] echoLongArray(int[] val);

    public abstract long_struct echoLong_struct(long_struct val);

    public abstract long_struct[] echoLong_structArray(long_struct[] val);

    /**
     * Throwing ObjectNotKnown here becomes a CORBA user exception reply through invoke rather than
     * a Java exception reaching the ORB.
     */
    public abstract echo1 getEchoObject() throws ObjectNotKnown;

    public abstract echo1 getEchoObjectWithException() throws ObjectNotKnown;

    public abstract void registerCallback(callback myCallback);

    public abstract void broadcast(String mess);

} // class _BenchmarkImplBase
