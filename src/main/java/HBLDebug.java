/** what prints the debugging messages of the HeartBeat classes */

public interface HBLDebug
{
  void debug( String s);
}
