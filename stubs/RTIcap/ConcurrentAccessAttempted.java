// Stand-in for NPAC's RTI: an exception of its RTIcap interface (see RTIexceptionHelper).
package RTIcap;

public final class ConcurrentAccessAttempted extends org.omg.CORBA.UserException {
}
