/*
 * Defines a field-less CORBA user exception that remote operations can raise.
 */
package JalleVan;

public final class TypeError extends org.omg.CORBA.UserException
{
}
