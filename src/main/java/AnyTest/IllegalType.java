package AnyTest;

/** This is an dummy exception, which bears no information at all*/
public final class IllegalType
  extends org.omg.CORBA.UserException
{
}
