/**
 * CORBA object interface with one operation that takes an Any and returns an Any.
 */
public interface anyExample
	extends org.omg.CORBA.Object
{
	org.omg.CORBA.Any testOp(org.omg.CORBA.Any mesg)
		;
}
