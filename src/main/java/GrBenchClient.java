import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

import org.omg.CORBA.ORB;

/**
 *  The window version of the benchmark clients: it finds the server from an
 *  IOR file as benchClient3 does, and runs the test chosen in its
 *  TestInputPanel, showing what it measured.
 */

public class GrBenchClient extends Frame implements Runnable {

  static final int BATCHES = 10;      // figures shown by a run
  static final int CALLS = 100;       // calls timed for each figure

  Benchmark bench;
  TestInputPanel input;
  TextArea results;
  int testType = Benchmarker.PING;
  int testSize = 0;
  Thread runner;
  volatile boolean stopped;

  public GrBenchClient(Benchmark bench) {
    super("GrBenchClient");
    this.bench = bench;
    setLayout(new BorderLayout());
    input = new TestInputPanel(this);
    add("West", input);
    results = new TextArea(15, 50);
    results.setEditable(false);
    add("Center", results);
    pack();
  }

  public void setTestType(int type) {
    testType = type;
  }

  public void setTestSize(int size) {
    testSize = size;
  }

  /** runs the chosen test in its own thread, unless one runs already */
  public synchronized void startThread() {
    if (runner != null && runner.isAlive())
      return;
    stopped = false;
    runner = new Thread(this);
    runner.start();
  }

  public void stop() {
    stopped = true;
  }

  public void run() {
    Benchmarker b = new Benchmarker();
    int size = (testType == Benchmarker.PING) ? 0 : testSize;
    for (int i = 0; i < BATCHES && !stopped; i++)
      results.append(Benchmarker.describe(testType, size, CALLS,
                                          b.timeCalls(bench, testType, size, CALLS)) + "\n");
    results.append(stopped ? " stopped\n" : " done\n");
  }

  public boolean handleEvent(Event ev) {
    if (ev.id == Event.WINDOW_DESTROY)
      System.exit(0);
    return super.handleEvent(ev);
  }

  public static void main(String args[]) {
    String iorFileName = (args.length > 0) ? args[0] : "IOR";
    String ior = benchClient3.readIORfromFile(iorFileName);
    if (ior == null || !ior.startsWith("IOR:")) {
      System.err.println("usage: java GrBenchClient <IOR_file_name>");
      System.exit(1);
    }
    ORB orb = ORB.init(args, null);
    GrBenchClient client = new GrBenchClient(BenchmarkHelper.narrow(orb.string_to_object(ior)));
    client.show();
  }
}
