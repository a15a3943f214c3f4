/*
 * Runs the RTI kernel server as program 0 in a temporary directory and two HelloWorld federates,
 * France and Spain, each in its own subdirectory as programs 1 and 2. Each federate must print
 * that it sent and received Hello, and each must show a line with the other's name and number. The
 * server must then report that the HelloWorld federation was destroyed. A second test gives a
 * federate an empty IOR file, and a third checks that every value CDRCoderEncoder encodes decodes
 * back to the same value.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import dorvinor.CDRCoderEncoder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.Programs;

/** dorvinor.HelloWorld federates through the RTI stand-in, and the encoder of their attribute values */
public class HlaTest
{
    @TempDir File dir;
    Programs programs = new Programs();

    @AfterEach
    void stop() throws Exception { programs.stopAll(); }

    @Test
    void twoFederatesSeeEachOther() throws Exception
    {
        programs.start(dir, "npacrti.RTIKernelServer");
        programs.waitFor(dir, 0, "IOR ");
        // Separate working directories keep the federates' files apart. The output numbers still
        // follow start order: France writes out1.txt and Spain writes out2.txt.
        File france = new File(dir, "france"), spain = new File(dir, "spain");
        france.mkdir();
        spain.mkdir();
        programs.start(france, "dorvinor.HelloWorld", "France", "60", "300");
        programs.start(spain, "dorvinor.HelloWorld", "Spain", "40", "300");
        String f = programs.waitFor(france, 1, "FHW: I finished!");
        String s = programs.waitFor(spain, 2, "FHW: I finished!");
        for (String out : new String[] {f, s}) {
            assertTrue(out.contains(" Version is : "), out);
            assertTrue(out.contains(" FHW: I received Hello\n"), out);
        }
        // Each federate must print only its own name as the sender.
        assertTrue(f.contains(" FHW: I(France) sent Hello\n") && !f.contains("I(Spain)"), f);
        assertTrue(s.contains(" FHW: I(Spain) sent Hello\n") && !s.contains("I(France)"), s);
        // The argument 40 must come back as the float 40.0, on a line that starts with a number
        // and is followed by the other federate's name.
        assertTrue(f.matches("(?s).*\n\\d+ Spain 40.0\n.*"), f);
        assertTrue(s.matches("(?s).*\n\\d+ France 60.0\n.*"), s);
        programs.waitFor(dir, 0, "federation HelloWorld destroyed");
    }

    @Test
    void anEmptyIorFileIsSaid() throws Exception
    {
        // The empty IOR file sits in dir, the parent folder of the federate's working directory.
        Files.writeString(new File(dir, "IOR").toPath(), "");
        File federate = new File(dir, "federate");
        federate.mkdir();
        String out = programs.run(federate, "", "dorvinor.HelloWorld", "France", "60", "10");
        assertTrue(out.contains("I can not find the address of RTIKernelInterface"), out);
    }

    @Test
    void eachEncodedValueComesBack()
    {
        // 127 and 128 sit on either side of the signed-byte limit, and 255 is the highest value.
        // The encoding has to carry chars up to 255 without turning them negative.
        for (char c : new char[] {0, 'A', 127, 128, 255})
            assertEquals(c, CDRCoderEncoder.extractChar(CDRCoderEncoder.toByte(c)));
        for (byte b : new byte[] {0, -1, Byte.MAX_VALUE, Byte.MIN_VALUE})
            assertEquals(b, CDRCoderEncoder.extractByte(CDRCoderEncoder.toByte(b)));
        for (short v : new short[] {0, -1, 256, -300, Short.MAX_VALUE, Short.MIN_VALUE})
            assertEquals(v, CDRCoderEncoder.extractShort(CDRCoderEncoder.toByte(v)));
        for (int v : new int[] {0, -1, 65536, -300, Integer.MAX_VALUE, Integer.MIN_VALUE})
            assertEquals(v, CDRCoderEncoder.extractInt(CDRCoderEncoder.toByte(v)));
        // Floats are compared exactly. The cases include the largest value, the smallest subnormal
        // and negative infinity, so the bit pattern must survive unchanged.
        for (float v : new float[] {0f, -1.5f, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MIN_VALUE, Float.NEGATIVE_INFINITY})
            assertEquals(v, CDRCoderEncoder.extractFloat(CDRCoderEncoder.toByte(v)));
        for (double v : new double[] {0, -1.5, 60.0, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MIN_VALUE, Double.NEGATIVE_INFINITY})
            assertEquals(v, CDRCoderEncoder.extractDouble(CDRCoderEncoder.toByte(v)));
    }
}
