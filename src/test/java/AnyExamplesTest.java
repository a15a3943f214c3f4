/*
 * Runs AnyExamples' main with its output captured, and checks the lines printed by each stub call
 * and by each TypeCode name lookup, in order.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** the example of the IDL libraries that no program uses: AnyTest, anyExample, testStruct, TCtoStr */
public class AnyExamplesTest
{
    @Test
    void callsEachOperationThroughTheStubs() throws Exception
    {
        String out = Programs.capture(AnyExamples::main);
        assertTrue(out.contains(" pingString : Hello\n pingString2 : Hello again\n pingInteger : 42\n"
            + " pingMessage : AnyExamples says How are you?\n pingInteger of a message : IllegalType\n"
            + " testOp : testStruct l=7 s=3\n IDL type of testStruct : struct\n IDL type of message : struct\n"
            + " IDL type of ulong : ULong\n"), out);
        // The long long TypeCode has no name in the lookup, so only the fixed prefix of its
        // message is checked.
        assertTrue(out.contains(" IDL type of longlong : *no typeName for TK "), out);
    }
}
