/*
 * Remote interface whose one operation creates an EventChannel for a given name and may fail with
 * EventChannelAlreadyExist.
 */
package BraneVia;

import JalleVan.EventChannel;

public interface EventChannelFactory extends org.omg.CORBA.Object {

    EventChannel createChannel(String name) throws EventChannelAlreadyExist;
}
