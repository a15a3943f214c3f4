import SelreDex.long_struct;

/**
 *  Times the calls that a Benchmark server offers and prints, for each
 *  kind, the count of calls and the time per call.
 */

public class Benchmarker
{
  // kinds of calls: the test types of GrBenchClient first
  public static final int PING = 0;
  public static final int LONG_ARRAY = 1;
  public static final int STRUCT_ARRAY = 2;
  public static final int LONG = 3;
  public static final int STRUCT = 4;

  static final String[] NAMES = {"ping", "long array", "struct array", "long", "struct"};

  static final int ROUNDS = 100;
  static final int[] SIZES = {10, 100, 1000};

  public void doBenchmarking(Benchmark bench)
  {
    System.out.println(describe(PING, 0, ROUNDS, timeCalls(bench, PING, 0, ROUNDS)));
    System.out.println(describe(LONG, 0, ROUNDS, timeCalls(bench, LONG, 0, ROUNDS)));
    System.out.println(describe(STRUCT, 0, ROUNDS, timeCalls(bench, STRUCT, 0, ROUNDS)));
    for (int i = 0; i < SIZES.length; i++) {
      System.out.println(describe(LONG_ARRAY, SIZES[i], ROUNDS, timeCalls(bench, LONG_ARRAY, SIZES[i], ROUNDS)));
      System.out.println(describe(STRUCT_ARRAY, SIZES[i], ROUNDS, timeCalls(bench, STRUCT_ARRAY, SIZES[i], ROUNDS)));
    }
  }

  /** makes count calls of the given kind, arrays of the given size, and returns the milliseconds per call */
  public double timeCalls(Benchmark bench, int kind, int size, int count)
  {
    int[] longs = new int[size];
    long_struct[] structs = new long_struct[size];
    for (int i = 0; i < size; i++) {
      longs[i] = i;
      structs[i] = new long_struct(i);
    }
    long start = System.currentTimeMillis();
    for (int i = 0; i < count; i++) {
      switch (kind) {
      case PING:         bench.ping(); break;
      case LONG_ARRAY:   bench.echoLongArray(longs); break;
      case STRUCT_ARRAY: bench.echoLong_structArray(structs); break;
      case LONG:         bench.echoLong(i); break;
      case STRUCT:       bench.echoLong_struct(new long_struct(i)); break;
      }
    }
    return (double) (System.currentTimeMillis() - start) / count;
  }

  public static String describe(int kind, int size, int count, double msPerCall)
  {
    return " " + NAMES[kind] + (size > 0 ? " of " + size : "") + " : " + count
      + " calls, " + msPerCall + " ms per call";
  }
}
