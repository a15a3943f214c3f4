import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;

import BraneVia.EventChannelFactoryHelper;
import JalleVan.EventChannel;
import JalleVan.ProxyPullSupplier;
import JalleVan.ProxyPushConsumer;

import worb.protocols.iiop.util.IORProvider;

/**
 *  Example of the pull side of the event library: it finds the event channel
 *  factory through the Naming servlet of kernels.srv, obtains a pull supplier
 *  from a channel, pushes strings into the channel and receives them with pull
 *  and try_pull.
 */

public class PullExample
{
  public static void main(String args[]) throws Exception
  {
    String ior = IORProvider.getIOR("kernels.srv",
      "IDL:worb.protocols.iiop.es/EvtUtils/EventChannelFactory:1.0");
    if (ior == null) {
      System.err.println(" no event channel factory is registered ");
      System.exit(1);
    }
    ORB orb = ORB.init(args, null);
    EventChannel channel = EventChannelFactoryHelper.narrow(orb.string_to_object(ior)).createChannel("PullExample");

    ProxyPullSupplier puller = channel.for_consumer().obtain_pull_supplier();
    puller.connect_pull_consumer(null);
    ProxyPushConsumer pusher = channel.for_supplier().obtain_push_consumer();
    pusher.connect_push_supplier(null);

    pusher.push("first");
    pusher.push("second");
    System.out.println(" pull : " + puller.pull());
    BooleanHolder hasEvent = new BooleanHolder();
    String event = puller.try_pull(hasEvent);
    System.out.println(" try_pull : " + (hasEvent.value ? event : "there is none"));
    event = puller.try_pull(hasEvent);
    System.out.println(" try_pull : " + (hasEvent.value ? event : "there is none"));

    pusher.disconnect_push_consumer();
    puller.disconnect_pull_supplier();
  }
}
