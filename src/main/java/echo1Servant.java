/**
 * Echo implementation that returns each string or short argument unchanged.
 */
public class echo1Servant extends _echo1ImplBase
{
  public String echo(String s) {
    return s;
  };

  public short echoInt(short v) {
    return v;
  };

}
