/*
 * Empty CORBA user exception that EventChannelFactory.createChannel declares it may throw.
 */
package BraneVia;

public final class EventChannelAlreadyExist extends org.omg.CORBA.UserException {
}
