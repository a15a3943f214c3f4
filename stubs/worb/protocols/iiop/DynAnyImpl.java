// Part of the stand-in for JWORB's ORB: the CORBA 2.2 DynAny interfaces that JWORB's ORB offered
// (org.omg.CORBA.DynAny, DynStruct, DynSequence, DynArray, DynEnum), handing the work on to
// GlassFish's org.omg.DynamicAny. What it adds is what the old interfaces promised: an insert or a
// get on a constructed value works on its current component and then moves to the next; a bounded
// sequence starts with as many components as its bound and length(n) may go past it.
package worb.protocols.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NameValuePair;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.DynAnyPackage.Invalid;
import org.omg.CORBA.DynAnyPackage.InvalidSeq;
import org.omg.CORBA.DynAnyPackage.InvalidValue;
import org.omg.CORBA.DynAnyPackage.TypeMismatch;
import org.omg.CORBA.ORBPackage.InconsistentTypeCode;
import org.omg.DynamicAny.DynAnyFactoryHelper;

class DynAnyImpl extends LocalObject
    implements org.omg.CORBA.DynStruct, org.omg.CORBA.DynSequence, org.omg.CORBA.DynArray, org.omg.CORBA.DynEnum
{
    private final ORB orb;
    private final TypeCode type;                 // the TypeCode it was made with
    private final org.omg.DynamicAny.DynAny dyn; // GlassFish's, of that TypeCode with no sequence bound

    private DynAnyImpl(ORB orb, TypeCode type, org.omg.DynamicAny.DynAny dyn)
    {
        this.orb = orb;
        this.type = type;
        this.dyn = dyn;
    }

    /** a DynAny of the given TypeCode, which must be of one of the kinds given */
    static DynAnyImpl create(ORB orb, TypeCode tc, TCKind... kinds) throws InconsistentTypeCode
    {
        try {
            if (!java.util.Arrays.asList(kinds).contains(tc.kind())) throw new InconsistentTypeCode();
            org.omg.DynamicAny.DynAny dyn = factory(orb).create_dyn_any_from_type_code(unbounded(orb, tc));
            if (tc.kind() == TCKind.tk_sequence)
                ((org.omg.DynamicAny.DynSequence) dyn).set_length(tc.length());
            dyn.rewind();    // GlassFish leaves a new array with no current component
            return new DynAnyImpl(orb, tc, dyn);
        } catch (InconsistentTypeCode e) {
            throw e;
        } catch (UserException e) {
            throw new InconsistentTypeCode();
        }
    }

    private static org.omg.DynamicAny.DynAnyFactory factory(ORB orb) throws UserException
    {
        return DynAnyFactoryHelper.narrow(orb.resolve_initial_references("DynAnyFactory"));
    }

    private static TypeCode unbounded(ORB orb, TypeCode tc) throws UserException
    {
        if (tc.kind() != TCKind.tk_sequence || tc.length() == 0) return tc;
        return orb.create_sequence_tc(0, tc.content_type());
    }

    interface Op<T> { T on(org.omg.DynamicAny.DynAny d) throws UserException; }

    /** a get: on the current component of a constructed value, which then moves on */
    private <T> T get(Op<T> op) throws TypeMismatch
    {
        try {
            T value = op.on(dyn);
            if (dyn.component_count() > 0) dyn.next();
            return value;
        } catch (UserException e) {
            throw new TypeMismatch();
        }
    }

    /** an insert: on the current component of a constructed value, which then moves on */
    private void insert(Op<?> op) throws InvalidValue
    {
        try {
            op.on(dyn);
            if (dyn.component_count() > 0) dyn.next();
        } catch (UserException e) {
            throw new InvalidValue();
        }
    }

    public TypeCode type() { return type; }

    public void assign(org.omg.CORBA.DynAny from) throws Invalid { from_any(from.to_any()); }

    public void from_any(Any value) throws Invalid
    {
        try {
            // The bound of a sequence is dropped from both sides before the comparison, so a
            // sequence value is accepted whatever its bound. A CORBA DynAny raises Invalid when
            // the Any's TypeCode differs from its own.
            if (!unbounded(orb, value.type()).equivalent(dyn.type())) throw new Invalid();
            Any any = orb.create_any();
            any.read_value(value.create_input_stream(), dyn.type());
            if (dyn instanceof org.omg.DynamicAny.DynEnum) // GlassFish's from_any leaves its value as it was
                ((org.omg.DynamicAny.DynEnum) dyn).set_as_ulong(any.create_input_stream().read_ulong());
            else
                dyn.from_any(any);
        } catch (Invalid e) {
            throw e;
        } catch (UserException e) {
            throw new Invalid();
        }
    }

    public Any to_any()
    {
        try {
            // GlassFish's own to_any of a constructed value can miss a change made through one of
            // its components: the value is built again from the components
            org.omg.DynamicAny.DynAny value = dyn;
            if (dyn instanceof org.omg.DynamicAny.DynStruct) {
                value = factory(orb).create_dyn_any_from_type_code(dyn.type());
                ((org.omg.DynamicAny.DynStruct) value).set_members(((org.omg.DynamicAny.DynStruct) dyn).get_members());
            } else if (dyn.component_count() > 0) {
                value = factory(orb).create_dyn_any_from_type_code(dyn.type());
                set_elements(value, get_elements());
            }
            Any any = new AnyImpl(orb);
            // The Any is typed with the TypeCode that has no sequence bound. For a bounded
            // sequence its type() is therefore not what type() of this DynAny returns, unlike a
            // CORBA DynAny, whose to_any keeps its own TypeCode.
            any.read_value(value.to_any().create_input_stream(), dyn.type());
            return any;
        } catch (UserException e) {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
    }

    public void destroy() { dyn.destroy(); }

    public org.omg.CORBA.DynAny copy()
    {
        try { return new DynAnyImpl(orb, type, factory(orb).create_dyn_any(to_any())); }
        catch (UserException e) { throw new org.omg.CORBA.BAD_PARAM(e.toString()); }
    }

    public org.omg.CORBA.DynAny current_component()
    {
        try {
            org.omg.DynamicAny.DynAny c = dyn.current_component();
            return c == null ? null : new DynAnyImpl(orb, c.type(), c);
        } catch (UserException e) {
            return null;
        }
    }

    public boolean next() { return dyn.next(); }
    public boolean seek(int index) { return dyn.seek(index); }
    public void rewind() { dyn.rewind(); }

    public void insert_boolean(boolean v) throws InvalidValue { insert(d -> { d.insert_boolean(v); return null; }); }
    public void insert_octet(byte v) throws InvalidValue { insert(d -> { d.insert_octet(v); return null; }); }
    public void insert_char(char v) throws InvalidValue { insert(d -> { d.insert_char(v); return null; }); }
    public void insert_short(short v) throws InvalidValue { insert(d -> { d.insert_short(v); return null; }); }
    public void insert_ushort(short v) throws InvalidValue { insert(d -> { d.insert_ushort(v); return null; }); }
    public void insert_long(int v) throws InvalidValue { insert(d -> { d.insert_long(v); return null; }); }
    public void insert_ulong(int v) throws InvalidValue { insert(d -> { d.insert_ulong(v); return null; }); }
    public void insert_float(float v) throws InvalidValue { insert(d -> { d.insert_float(v); return null; }); }
    public void insert_double(double v) throws InvalidValue { insert(d -> { d.insert_double(v); return null; }); }
    public void insert_string(String v) throws InvalidValue { insert(d -> { d.insert_string(v); return null; }); }
    public void insert_reference(org.omg.CORBA.Object v) throws InvalidValue { insert(d -> { d.insert_reference(v); return null; }); }
    public void insert_typecode(TypeCode v) throws InvalidValue { insert(d -> { d.insert_typecode(v); return null; }); }
    public void insert_longlong(long v) throws InvalidValue { insert(d -> { d.insert_longlong(v); return null; }); }
    public void insert_ulonglong(long v) throws InvalidValue { insert(d -> { d.insert_ulonglong(v); return null; }); }
    public void insert_wchar(char v) throws InvalidValue { insert(d -> { d.insert_wchar(v); return null; }); }
    public void insert_wstring(String v) throws InvalidValue { insert(d -> { d.insert_wstring(v); return null; }); }
    public void insert_any(Any v) throws InvalidValue { insert(d -> { d.insert_any(v); return null; }); }
    public void insert_val(java.io.Serializable v) throws InvalidValue { insert(d -> { d.insert_val(v); return null; }); }

    public boolean get_boolean() throws TypeMismatch { return get(d -> d.get_boolean()); }
    public byte get_octet() throws TypeMismatch { return get(d -> d.get_octet()); }
    public char get_char() throws TypeMismatch { return get(d -> d.get_char()); }
    public short get_short() throws TypeMismatch { return get(d -> d.get_short()); }
    public short get_ushort() throws TypeMismatch { return get(d -> d.get_ushort()); }
    public int get_long() throws TypeMismatch { return get(d -> d.get_long()); }
    public int get_ulong() throws TypeMismatch { return get(d -> d.get_ulong()); }
    public float get_float() throws TypeMismatch { return get(d -> d.get_float()); }
    public double get_double() throws TypeMismatch { return get(d -> d.get_double()); }
    public String get_string() throws TypeMismatch { return get(d -> d.get_string()); }
    public org.omg.CORBA.Object get_reference() throws TypeMismatch { return get(d -> d.get_reference()); }
    public TypeCode get_typecode() throws TypeMismatch { return get(d -> d.get_typecode()); }
    public long get_longlong() throws TypeMismatch { return get(d -> d.get_longlong()); }
    public long get_ulonglong() throws TypeMismatch { return get(d -> d.get_ulonglong()); }
    public char get_wchar() throws TypeMismatch { return get(d -> d.get_wchar()); }
    public String get_wstring() throws TypeMismatch { return get(d -> d.get_wstring()); }
    public Any get_any() throws TypeMismatch { return get(d -> d.get_any()); }
    public java.io.Serializable get_val() throws TypeMismatch { return get(d -> d.get_val()); }

    // DynStruct
    public String current_member_name()
    {
        try { return ((org.omg.DynamicAny.DynStruct) dyn).current_member_name(); }
        catch (UserException e) { return null; }
    }

    public TCKind current_member_kind()
    {
        try { return ((org.omg.DynamicAny.DynStruct) dyn).current_member_kind(); }
        catch (UserException e) { return null; }
    }

    public NameValuePair[] get_members()
    {
        org.omg.DynamicAny.NameValuePair[] m = ((org.omg.DynamicAny.DynStruct) dyn).get_members();
        NameValuePair[] members = new NameValuePair[m.length];
        for (int i = 0; i < m.length; i++)
            members[i] = new NameValuePair(m[i].id, m[i].value);
        return members;
    }

    public void set_members(NameValuePair[] members) throws InvalidSeq
    {
        org.omg.DynamicAny.NameValuePair[] m = new org.omg.DynamicAny.NameValuePair[members.length];
        for (int i = 0; i < m.length; i++)
            m[i] = new org.omg.DynamicAny.NameValuePair(members[i].id, members[i].value);
        try { ((org.omg.DynamicAny.DynStruct) dyn).set_members(m); }
        catch (UserException e) { throw new InvalidSeq(); }
    }

    // DynSequence and DynArray
    public int length() { return ((org.omg.DynamicAny.DynSequence) dyn).get_length(); }

    public void length(int n)
    {
        try { ((org.omg.DynamicAny.DynSequence) dyn).set_length(n); }
        catch (UserException e) { throw new org.omg.CORBA.BAD_PARAM(e.toString()); }
    }

    public Any[] get_elements()
    {
        if (dyn instanceof org.omg.DynamicAny.DynSequence)
            return ((org.omg.DynamicAny.DynSequence) dyn).get_elements();
        return ((org.omg.DynamicAny.DynArray) dyn).get_elements();
    }

    public void set_elements(Any[] elements) throws InvalidSeq
    {
        try { set_elements(dyn, elements); }
        catch (UserException e) { throw new InvalidSeq(); }
    }

    private static void set_elements(org.omg.DynamicAny.DynAny d, Any[] elements) throws UserException
    {
        if (d instanceof org.omg.DynamicAny.DynSequence)
            ((org.omg.DynamicAny.DynSequence) d).set_elements(elements);
        else
            ((org.omg.DynamicAny.DynArray) d).set_elements(elements);
    }

    // DynEnum
    public String value_as_string() { return ((org.omg.DynamicAny.DynEnum) dyn).get_as_string(); }
    public int value_as_ulong() { return ((org.omg.DynamicAny.DynEnum) dyn).get_as_ulong(); }

    public void value_as_string(String value)
    {
        try { ((org.omg.DynamicAny.DynEnum) dyn).set_as_string(value); }
        catch (UserException e) { throw new org.omg.CORBA.BAD_PARAM(e.toString()); }
    }

    public void value_as_ulong(int value)
    {
        try { ((org.omg.DynamicAny.DynEnum) dyn).set_as_ulong(value); }
        catch (UserException e) { throw new org.omg.CORBA.BAD_PARAM(e.toString()); }
    }
}
