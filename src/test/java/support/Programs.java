package support;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starts the project's programs with ./run, as the README does, in a directory of the test's. */
public class Programs
{
    static final File TOP = new File(System.getProperty("basedir", System.getProperty("user.dir")));

    public interface Main { void main(String[] args) throws Exception; }

    /** what a program's main prints when it is called in this process */
    public static String capture(Main program) throws Exception
    {
        java.io.PrintStream out = System.out, err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            program.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private final List<Process> started = new ArrayList<>();
    private int count;

    /** starts ./run ARGS in dir, its output going to a file there; it is stopped by stopAll */
    public Process start(File dir, String... args) throws IOException
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(TOP, "run").getPath());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
            .redirectOutput(new File(dir, "out" + (count++) + ".txt")).start();
        started.add(p);
        return p;
    }

    /** what a started program has printed so far */
    public String output(File dir, int which) throws IOException
    {
        return Files.readString(new File(dir, "out" + which + ".txt").toPath());
    }

    /** runs ./run ARGS in dir with the given standard input to its end, and returns what it printed */
    public String run(File dir, String input, String... args) throws Exception
    {
        int which = count;
        Process p = start(dir, args);
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
        return output(dir, which);
    }

    /** waits until the printed output of program which contains text */
    public String waitFor(File dir, int which, String text) throws Exception
    {
        for (int i = 0; i < 600; i++) {
            String out = output(dir, which);
            if (out.contains(text)) return out;
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + output(dir, which));
    }

    /** a free port on this machine */
    public static int freePort() throws IOException
    {
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { return s.getLocalPort(); }
    }

    /** the servlet host as the README starts it, in dir, whose kernels.srv it writes; returns its port */
    public int startHost(File dir, String... jvmOptions) throws Exception
    {
        int port = freePort();
        Files.writeString(new File(dir, "kernels.srv").toPath(), "localhost " + port + "\n");
        List<String> args = new ArrayList<>(List.of(jvmOptions));
        args.addAll(List.of("org.eclipse.jetty.runner.Runner", "--port", "" + port, new File(TOP, "src/main/webapp").getPath()));
        start(dir, args.toArray(new String[0]));
        for (int i = 0; i < 300; i++) {
            try {
                if (((java.net.HttpURLConnection) new java.net.URL("http://localhost:" + port + "/servlet/naming?cmd=list")
                    .openConnection()).getResponseCode() == 200) return port;
            } catch (IOException e) {
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the servlet host did not start");
    }

    /** the name service as the README starts it; its IOR goes to dir/IOR and into the registry */
    public String startNameService(File dir) throws Exception
    {
        int which = count;
        start(dir, "-Dorg.omg.CORBA.ORBClass=com.sun.corba.ee.impl.orb.ORBImpl",
              "-Dorg.omg.CORBA.ORBSingletonClass=com.sun.corba.ee.impl.orb.ORBSingleton",
              "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-Dcom.sun.corba.ee.ORBServerHost=localhost",
              "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", "" + freePort());
        String out = waitFor(dir, which, "Ready.");
        String ior = out.substring(out.indexOf("IOR:")).split("\n")[0].trim();
        Files.writeString(new File(dir, "IOR").toPath(), ior + "\n");
        register(dir, "IDL:omg.org/CosNaming/NamingContext:1.0", ior);
        return ior;
    }

    /** adds a line to the Naming servlet's registry in dir, as the README's commands do */
    public static void register(File dir, String id, String ior) throws IOException
    {
        Files.writeString(new File(dir, "naming.reg").toPath(), "IDL = " + id + " IOR = " + ior + "\n",
            java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    public void stopAll() throws InterruptedException
    {
        for (Process p : started) {
            p.descendants().forEach(ProcessHandle::destroy);
            p.destroy();
            p.waitFor(10, TimeUnit.SECONDS);
        }
        started.clear();
    }
}
