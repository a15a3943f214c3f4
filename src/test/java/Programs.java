import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starts the project's programs with ./run, as the README does, in a directory of the test's. */
public class Programs
{
    static final File TOP = new File(System.getProperty("user.dir"));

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
        for (int i = 0; i < 300; i++) {
            String out = output(dir, which);
            if (out.contains(text)) return out;
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + output(dir, which));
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
