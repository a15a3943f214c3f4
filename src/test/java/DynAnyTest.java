import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.DynAnyPackage.Invalid;
import org.omg.CORBA.DynStruct;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InconsistentTypeCode;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** the four testDyn programs, and the DynAny rules that they rest on */
public class DynAnyTest
{
    static String run(Programs.Main program) throws Exception
    {
        String s = Programs.capture(program);
        assertFalse(s.contains("ERROR"), s);
        assertTrue(s.contains("TEST IS OVER"), s);
        return s;
    }

    static void has(String out, String... lines)
    {
        for (String l : lines) assertTrue(out.contains(l), l + " in\n" + out);
    }

    @Test
    void dynStruct() throws Exception
    {
        String out = run(testDynStruct::main);
        has(out, "testStruct1.s : hello\ntestStruct1.l : 111\ntestStruct1.f : 222.222",
            "testStruct1.s : hello2\ntestStruct1.l : 222\ntestStruct1.f : 333.333",
            "testStruct1.l : 4444\n",
            "nvp[0].value : hello2\nnvp[1].id    : l\nnvp[1].value : 4444",
            "===> dstruct2\ntestStruct1.s : %hello%",
            "===> dstruct3\ntestStruct1.s : %hello%\ntestStruct1.l : 321\ntestStruct1.f : 1234.4321");
        assertTrue(out.endsWith("===> dstruct\ntestStruct1.s : %hello%\ntestStruct1.l : 321\n"
            + "testStruct1.f : 1234.4321\n**** DynStruct Interface TEST IS OVER **** \n"), out);
    }

    @Test
    void dynEnum() throws Exception
    {
        String out = run(testDynEnum::main);
        has(out, " set to YELLOW equals to 2", " set to 1 equals to BLUE",
            " denum is set to 2 denum2 is set to YELLOW", "Any contains: 2", " denum2 is set to RED\n",
            " denum is set to RED denum2 is set to RED",
            "CORRECT: you can not invoke get_ulong()! ", "CORRECT: you can not invoke get_boolean()! ");
    }

    @Test
    void dynSequence() throws Exception
    {
        String out = run(testDynSeq::main);
        has(out, "CORRECT: It is after the end of the sequence ",
            "seq[0]: 0\nseq[1]: 5\nseq[2]: 10\n\n Test: dseq.seek(0)",
            "seq[0]: 0\nseq[1]: 5\nseq[2]: 10\n\n Test: dseq.set_elements()",
            "val[3]: 9", "dseq2[0]: 0\ndseq2[1]: 3\ndseq2[2]: 6\ndseq2[3]: 9",
            "dseq[0]: 0\ndseq[1]: 3\ndseq[2]: 6\ndseq[3]: 9");
    }

    @Test
    void dynArray() throws Exception
    {
        String out = run(testDynArray::main);
        has(out, "CORRECT: It is after the end of the array ", "CORRECT: It only contains *string* values",
            "clone1[0]: RED\nclone1[1]: BLUE\nclone1[2]: YELLOW", "darr[2]: A2\n", "val[1]: BLUE",
            "darr2[0]: RED\ndarr2[1]: BLUE\ndarr2[2]: YELLOW",
            "darr[0]: RED\ndarr[1]: BLUE\ndarr[2]: YELLOW\n**** DynArray");
    }

    @Test
    void typesAreKeptAndCopiesStandApart() throws Exception
    {
        ORB orb = ORB.init(new String[0], null);
        TypeCode colors = orb.create_enum_tc("IDL:Colors:0.1", "Colors", new String[] {"RED", "BLUE"});
        assertThrows(InconsistentTypeCode.class, () -> orb.create_dyn_struct(colors));
        assertThrows(InconsistentTypeCode.class, () -> orb.create_dyn_sequence(colors));

        TypeCode pair = orb.create_struct_tc("IDL:pair:1.0", "pair", new StructMember[] {
            new StructMember("a", orb.get_primitive_tc(TCKind.tk_long), null),
            new StructMember("b", orb.get_primitive_tc(TCKind.tk_long), null)});
        DynStruct s = orb.create_dyn_struct(pair);
        s.insert_long(1);
        s.insert_long(2);
        Any wrong = orb.create_any();
        wrong.insert_long(7);
        assertThrows(Invalid.class, () -> s.from_any(wrong));

        DynStruct copy = (DynStruct) s.copy();
        copy.seek(1);
        copy.current_component().insert_long(5);
        s.rewind();
        assertEquals(1, s.get_long());
        assertEquals(2, s.get_long());
        s.from_any(copy.to_any());
        assertEquals(5, s.get_members()[1].value.extract_long());
    }
}
