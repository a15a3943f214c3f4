/**
 * Local callback implementation that prints each pushed string to standard output.
 */
public class callbackServant extends _callbackImplBase
{
  public void push(String s) {
    System.out.println(" ***** In callbackServant ****** I receieved " + s);
  };
}
