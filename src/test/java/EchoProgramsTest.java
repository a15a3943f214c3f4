/*
 * Starts each echo server as a separate ./run process in a fresh temporary directory, then runs
 * its client against it and checks the printed lines. JUnit makes a new instance for each test, so
 * the server is always the first program of its Programs object and writes out0.txt. serve waits
 * for "IOR " in that output and then reads the IOR file the server left in the same directory.
 * Clients run to their end with the given standard input, and stopAll ends every process after
 * each test.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;

/** test1, test2 and test3 servers and clients, and the ORB settings that testORG and dene print */
public class EchoProgramsTest
{
    @TempDir File dir;
    Programs programs = new Programs();

    @AfterEach
    void stop() throws Exception { programs.stopAll(); }

    String serve(String server) throws Exception
    {
        programs.start(dir, server);
        // The IOR file is read only after the server has printed "IOR ". Reading it earlier could
        // find no file.
        programs.waitFor(dir, 0, "IOR ");
        return Files.readString(new File(dir, "IOR").toPath()).trim();
    }

    @Test
    void test1EchoesEveryType() throws Exception
    {
        serve("test1Server");
        String out = programs.run(dir, "", "test1Client");
        for (String value : new String[] {"A", "-16", "true", "11", "3.142", "3545463.142", "Hello"})
            assertTrue(out.contains("I received " + value + "\n"), value + " in\n" + out);
        assertTrue(out.contains("alneVik.ObjectNotKnow Exception is received!"), out);
        assertTrue(out.contains("(echoLongArray) I received \n10 , 1111 , "), out);
        assertTrue(out.contains("(echoLong_struct) I received 12322"), out);
        assertTrue(out.contains("(echoLong_structArr) I received \n222 , 323 , "), out);
        assertTrue(out.contains("Test is OVER"), out);
    }

    @Test
    void test2CallsBackEveryLineUntilExit() throws Exception
    {
        String ior = serve("test2Server");
        // The client reads one line of input at a time, so "three", which comes after "exit", must
        // never be echoed back.
        String out = programs.run(dir, "one\ntwo\nexit\nthree\n", "test2Client");
        assertTrue(out.contains(" I received  Garbage Can "), out);
        assertTrue(out.contains("I receieved Hello"), out);
        assertTrue(out.contains("I receieved one"), out);
        assertTrue(out.contains("I receieved two"), out);
        assertFalse(out.contains("three"), out);
        // The server, as program 0, must print that the callback was removed once the client
        // exits. Its earlier output must also show that the callback was registered.
        String server = programs.waitFor(dir, 0, "A New Callback object removed!");
        assertTrue(server.contains("A New Callback object registered!"), server);

        // Calls the running server directly from the test process. It uses whatever ORB this JVM
        // gets from its default settings.
        ORB orb = ORB.init(new String[0], null);
        jworbTest2 test = jworbTest2Helper.narrow(orb.string_to_object(ior));
        assertThrows(galriRel.ObjectNotKnown.class, test::getEchoObjectWithException);
        assertEquals("x", test.getEchoObject().echo("x"));
    }

    @Test
    void test3PassesTheRtiTypes() throws Exception
    {
        serve("test3Server");
        String out = programs.run(dir, "", "test3Client");
        assertTrue(out.contains("(echoLong_structArr) I received \n222 , 323 , "), out);
        assertTrue(out.contains("(subscribeObjectClassAttributes) After"), out);
        String server = programs.waitFor(dir, 0, "out of subscribeObjectClassAttribute()");
        assertTrue(server.contains(" classHandle : 1\n attHndlSet[0] : 33\n attHndlSet[1] : 12\n"), server);
    }

    @Test
    void testORGAndDenePrintTheOrbSettings() throws Exception
    {
        String out = programs.run(dir, "", "testORG");
        assertTrue(out.contains("orb class worb.protocols.iiop.ORBImpl\nset worb.protocols.iiop.ORBImpl\n"), out);
        // The -D setting is passed to ./run ahead of the program name, and dene must print it
        // back.
        out = programs.run(dir, "", "-DORBSingletonClass=worb.protocols.iiop.ORBImpl", "dene");
        assertTrue(out.contains("ORBSingletonClass = worb.protocols.iiop.ORBImpl"), out);
    }
}
