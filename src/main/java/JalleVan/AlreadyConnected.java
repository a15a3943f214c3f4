/*
 * Field-less CORBA user exception, declared by the connect methods of proxy interfaces.
 */
package JalleVan;

public final class AlreadyConnected extends org.omg.CORBA.UserException
{
  public AlreadyConnected ()
  {
	  super();
  }

}
