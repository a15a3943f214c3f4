/*
 * Starts one servlet host for the whole class as program 0 in a shared temporary directory and
 * checks its answers over HTTP. get normalises CRLF line ends so the tests can compare against
 * "\n". Several tests rewrite dir/naming.reg while the host runs and expect the Naming servlet to
 * answer from the new contents. Other tests start a Naming servlet alone in an embedded Jetty
 * server, test IORProvider's host and file lookups, build a name tree with NameClient, and read
 * TestHttpServlet through readURL.
 */
import support.Programs;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import worb.protocols.iiop.util.IORProvider;

/** the servlet host with the Naming servlet and TestHttpServlet, IORProvider, the name service and its clients, readURL */
public class ServletHostTest
{
    @TempDir static File dir;
    static Programs programs = new Programs();
    static int port;

    @BeforeAll
    static void host() throws Exception
    {
        port = programs.startHost(dir);
    }

    @AfterAll
    static void stop() throws Exception { programs.stopAll(); }

    static String get(String path) throws Exception
    {
        return new String(new URL("http://localhost:" + port + path).openStream().readAllBytes()).replace("\r\n", "\n");
    }

    @Test
    void namingAnswersFromItsRegistry() throws Exception
    {
        // The registry holds a comment, a valid entry, a line without the IDL = ... IOR = form,
        // and a second valid entry. The list must show only the two entries.
        Files.writeString(new File(dir, "naming.reg").toPath(),
            "# a comment\nIDL = IDL:a/b:1.0 IOR = IOR:0011\nnot a registry line\nIDL = IDL:c:1.0 IOR = IOR:22\n");
        assertEquals("IOR:0011\n", get("/servlet/naming?cmd=getIOR&IDL=IDL:a/b:1.0"));
        // An id that is not registered gets an empty body, not an error.
        assertEquals("", get("/servlet/naming?cmd=getIOR&IDL=IDL:none:1.0"));
        String list = get("/servlet/naming?cmd=list");
        // The list puts "IDL:" and "IOR:" in front of each stored value, which is why the id and
        // IOR prefixes appear twice.
        assertTrue(list.contains("IDL:IDL:a/b:1.0 IOR:IOR:0011\n"), list);
        assertTrue(list.contains("IDL:IDL:c:1.0 IOR:IOR:22\n"), list);
        assertEquals(2, list.split("\n").length, list);
        // %3Cb%3E%26 decodes to "<b>&", and the unknown command is echoed back HTML-escaped.
        assertEquals("Unknown command: &lt;b&gt;&amp;\n", get("/servlet/naming?cmd=%3Cb%3E%26"));
        // With no cmd parameter, the command is printed as null.
        assertEquals("Unknown command: null\n", get("/servlet/naming"));
    }

    /** a host of the Naming servlet alone, with the registry file given, or none */
    static Server naming(String registry) throws Exception
    {
        // Port 0 makes Jetty choose a free port, which get(server, path) then reads back from the
        // first connector.
        Server server = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        ServletHolder holder = context.addServlet(Naming.class, "/servlet/naming");
        // The NAMESERVICE init parameter gives the registry path. Without it, even list is
        // answered as an unknown command.
        if (registry != null) holder.setInitParameter("NAMESERVICE", registry);
        server.setHandler(context);
        server.start();
        return server;
    }

    static String get(Server server, String path) throws Exception
    {
        int p = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return new String(new URL("http://localhost:" + p + path).openStream().readAllBytes()).replace("\r\n", "\n");
    }

    @Test
    void namingWithoutRegistryKnowsNoCommand() throws Exception
    {
        Server server = naming(null);
        try {
            assertEquals("Unknown command: list\n", get(server, "/servlet/naming?cmd=list"));
        } finally {
            server.stop();
        }
    }

    @Test
    void namingAnswersRequestsAtTheSameTime() throws Exception
    {
        File registry = new File(dir, "concurrent.reg");
        // 200 identical lines, then 400 requests from 8 threads; every request must get the same
        // IOR back.
        Files.writeString(registry.toPath(), "IDL = IDL:a/b:1.0 IOR = IOR:0011\n".repeat(200));
        Server server = naming(registry.getPath());
        try {
            java.util.List<java.util.concurrent.Future<String>> answers = new java.util.ArrayList<>();
            java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(8);
            for (int i = 0; i < 400; i++)
                answers.add(pool.submit(() -> get(server, "/servlet/naming?cmd=getIOR&IDL=IDL:a/b:1.0")));
            for (java.util.concurrent.Future<String> answer : answers) assertEquals("IOR:0011", answer.get().trim());
            pool.shutdown();
        } finally {
            server.stop();
        }
    }

    @Test
    void iorProviderAsksEachHostInTurn() throws Exception
    {
        Files.writeString(new File(dir, "naming.reg").toPath(), "IDL = IDL:a/b:1.0 IOR = IOR:0011\n");
        File hosts = new File(dir, "hosts.srv");
        // The hosts file has a commented-out line, a host with no port, a port from freePort that
        // was closed again, and lines starting with %, / and $. The real host comes last, so
        // getIOR has to get past all of these to find it.
        Files.writeString(hosts.toPath(), "# localhost " + port + "\nlocalhost\nlocalhost " + Programs.freePort()
            + "\n% x\n/ x\n$ x\nlocalhost " + port + "\n");
        assertEquals("IOR:0011", IORProvider.getIOR(hosts.getPath(), "IDL:a/b:1.0"));
        assertNull(IORProvider.getIOR(hosts.getPath(), "IDL:none:1.0"));
        // An id without the IDL: prefix is not found, even though its tail matches the registry
        // entry.
        assertNull(IORProvider.getIOR(hosts.getPath(), "a/b:1.0"));
        // getIORFromFile returns the first line when it starts with IOR:, and null for a file
        // whose first line does not.
        Files.writeString(hosts.toPath(), "IOR:0011\nmore\n");
        assertEquals("IOR:0011", IORProvider.getIORFromFile(hosts.getPath()));
        Files.writeString(hosts.toPath(), "no IOR\n");
        assertNull(IORProvider.getIORFromFile(hosts.getPath()));
    }

    @Test
    void nameClientBuildsTheTreeAndNameClientListPrintsIt() throws Exception
    {
        File names = new File(dir, "names");
        names.mkdir();
        // The copied kernels.srv tells the programs run in names where the host is.
        Files.copy(new File(dir, "kernels.srv").toPath(), new File(names, "kernels.srv").toPath());
        programs.startNameService(names);
        // Replaces the host's registry with the one startNameService wrote, so the Naming servlet
        // hands out the name service's IOR.
        Files.copy(new File(names, "naming.reg").toPath(), new File(dir, "naming.reg").toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        String built = programs.run(names, "", "NameClient");
        assertTrue(built.contains("******plans14 rebind sucessful!"), built);
        assertTrue(built.contains("******evren4 rebind sucessful!"), built);
        String out = programs.run(names, "", "NameClientList");
        // NameClient binds plans0 to plans14 at the top and evren0 to evren4 under Personal.tim1,
        // and NameClientList must print every path.
        for (int i = 0; i < 15; i++) assertTrue(out.contains("\n.plans" + i + "\n"), out);
        for (int i = 0; i < 5; i++) assertTrue(out.contains("\n.Personal.tim1.evren" + i + "\n"), out);
        assertTrue(out.contains("** Context: Personal\n"), out);
        assertTrue(out.contains("**** Context: tim1\n"), out);
        assertTrue(out.contains("\n.Personal.schedule\n") && out.contains("\n.Personal.calender\n"), out);
    }

    @Test
    void readURLPrintsWhatTestHttpServletAnswers() throws Exception
    {
        String answer = get("/servlet/TestHttpServlet");
        assertEquals("hello world ! \n".repeat(1000) + "Received all the input\n", answer);
        String out = programs.run(dir, "", "readURL", "http://localhost:" + port + "/servlet/TestHttpServlet");
        // readURL prints each line of the answer with <br> added before its line end.
        assertTrue(out.contains("hello world ! <br>\n".repeat(1000) + "Received all the input<br>\n"), out);
    }
}
