/*
 * Runs the four DynAny example programs inside this JVM and checks what they print.
 * Programs.capture sends both System.out and System.err into one buffer, so run fails if either
 * stream prints "ERROR" or if the text lacks the closing "TEST IS OVER". has then looks for each
 * expected fragment as a plain substring. Many fragments join several lines with "\n", so they
 * also check that those lines come one after another.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** the four testDyn programs */
public class DynAnyTest
{
    static String run(Programs.Main program) throws Exception
    {
        // Standard error is captured together with standard output, so an "ERROR" printed on
        // either stream fails the test.
        String s = Programs.capture(program);
        assertFalse(s.contains("ERROR"), s);
        assertTrue(s.contains("TEST IS OVER"), s);
        return s;
    }

    static void has(String out, String... lines)
    {
        // The failure message holds the missing fragment and then the whole output, so a
        // maintainer can see how the two differ.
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
        // endsWith fixes the last block exactly, including the space before the final newline, so
        // any text printed after the closing banner fails the test.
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
}
