// Stand-in for JWORB's event service, which is the maker's and not served: a small event channel
// server. It serves IDL:BraneVia/EventChannelFactory:1.0 and the channel interfaces of JalleVan and
// CyvaLio, for string events: createChannel(name) returns the channel of that name, made the first
// time; a string pushed by any supplier reaches every connected push consumer and waits for each
// pull supplier's pull and try_pull; the disconnect calls end a proxy.
//   ./run EventChannelServer        (prints its IOR and writes it to ./es.ior)

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;

import CyvaLio.Disconnected;
import CyvaLio.DisconnectedHelper;
import JalleVan.AlreadyConnected;
import JalleVan.AlreadyConnectedHelper;

public class EventChannelServer
{
    static ORB orb;
    static Hashtable channels = new Hashtable();

    /** a DSI servant of one interface: its operations answer with an Any, or null for void */
    static abstract class Servant extends DynamicImplementation
    {
        final String[] ids;

        Servant(String... ids)
        {
            this.ids = ids;
            orb.connect(this);
        }

        public String[] _ids() { return ids.clone(); }

        abstract Any call(ServerRequest r, String op) throws UserException;

        public void invoke(ServerRequest r)
        {
            try {
                Any result = call(r, r.op_name());
                if (result == null) {
                    result = orb.create_any();
                    result.type(orb.get_primitive_tc(TCKind.tk_void));
                }
                r.result(result);
            } catch (Disconnected e) {
                Any a = orb.create_any();
                DisconnectedHelper.insert(a, e);
                r.except(a);
            } catch (AlreadyConnected e) {
                Any a = orb.create_any();
                AlreadyConnectedHelper.insert(a, e);
                r.except(a);
            } catch (UserException e) {
                throw new org.omg.CORBA.BAD_OPERATION(e.toString());
            }
        }

        /** the in parameters of the request, of the given types */
        static Any[] params(ServerRequest r, TypeCode... types)
        {
            NVList list = orb.create_list(0);
            Any[] values = new Any[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = orb.create_any();
                values[i].type(types[i]);
                list.add_value("p" + i, values[i], ARG_IN.value);
            }
            r.params(list);
            return values;
        }

        void end()
        {
            orb.disconnect(this);
        }
    }

    static class Factory extends Servant
    {
        Factory() { super("IDL:BraneVia/EventChannelFactory:1.0"); }

        Any call(ServerRequest r, String op)
        {
            if (!op.equals("createChannel")) throw new org.omg.CORBA.BAD_OPERATION(op);
            String name = params(r, orb.get_primitive_tc(TCKind.tk_string))[0].extract_string();
            Channel channel;
            synchronized (channels) {
                channel = (Channel) channels.get(name);
                if (channel == null) {
                    channel = new Channel(name);
                    channels.put(name, channel);
                    System.out.println(" channel " + name + " made");
                }
            }
            Any a = orb.create_any();
            JalleVan.EventChannelHelper.insert(a, new JalleVan._EventChannelStub(channel._get_delegate()));
            return a;
        }
    }

    static class Channel extends Servant
    {
        final String name;
        final Admin consumers = new Admin(this, "IDL:JalleVan/ConsumerAdmin:1.0");
        final Admin suppliers = new Admin(this, "IDL:JalleVan/SupplierAdmin:1.0");
        final Vector pushSuppliers = new Vector();   // proxies delivering to push consumers
        final Vector pullSuppliers = new Vector();   // proxies keeping events for pull consumers

        Channel(String name)
        {
            super("IDL:JalleVan/EventChannel:1.0");
            this.name = name;
        }

        Any call(ServerRequest r, String op)
        {
            params(r);
            Any a = orb.create_any();
            if (op.equals("for_consumer"))
                JalleVan.ConsumerAdminHelper.insert(a, new JalleVan._ConsumerAdminStub(consumers._get_delegate()));
            else if (op.equals("for_supplier"))
                JalleVan.SupplierAdminHelper.insert(a, new JalleVan._SupplierAdminStub(suppliers._get_delegate()));
            else if (op.equals("destroy")) {
                channels.remove(name);
                for (Enumeration e = ((Vector) pushSuppliers.clone()).elements(); e.hasMoreElements();)
                    ((ProxySupplier) e.nextElement()).end();
                for (Enumeration e = ((Vector) pullSuppliers.clone()).elements(); e.hasMoreElements();)
                    ((ProxySupplier) e.nextElement()).end();
                consumers.end();
                suppliers.end();
                end();
                return null;
            } else
                throw new org.omg.CORBA.BAD_OPERATION(op);
            return a;
        }

        /** a string pushed by a supplier */
        void deliver(String event)
        {
            System.out.println(" " + name + " : " + event);
            for (Enumeration e = ((Vector) pushSuppliers.clone()).elements(); e.hasMoreElements();)
                ((ProxySupplier) e.nextElement()).deliver(event);
            for (Enumeration e = ((Vector) pullSuppliers.clone()).elements(); e.hasMoreElements();)
                ((ProxySupplier) e.nextElement()).deliver(event);
        }
    }

    /** a ConsumerAdmin or a SupplierAdmin of a channel */
    static class Admin extends Servant
    {
        final Channel channel;

        Admin(Channel channel, String id)
        {
            super(id);
            this.channel = channel;
        }

        Any call(ServerRequest r, String op)
        {
            params(r);
            Any a = orb.create_any();
            if (op.equals("obtain_push_supplier"))
                JalleVan.ProxyPushSupplierHelper.insert(a,
                    new JalleVan._ProxyPushSupplierStub(new ProxySupplier(channel, true)._get_delegate()));
            else if (op.equals("obtain_pull_supplier"))
                JalleVan.ProxyPullSupplierHelper.insert(a,
                    new JalleVan._ProxyPullSupplierStub(new ProxySupplier(channel, false)._get_delegate()));
            else if (op.equals("obtain_push_consumer"))
                JalleVan.ProxyPushConsumerHelper.insert(a,
                    new JalleVan._ProxyPushConsumerStub(new ProxyConsumer(channel, true)._get_delegate()));
            else if (op.equals("obtain_pull_consumer"))
                JalleVan.ProxyPullConsumerHelper.insert(a,
                    new JalleVan._ProxyPullConsumerStub(new ProxyConsumer(channel, false)._get_delegate()));
            else
                throw new org.omg.CORBA.BAD_OPERATION(op);
            return a;
        }
    }

    /** a ProxyPushSupplier, which pushes each event to its consumer, or a ProxyPullSupplier,
        which keeps them until they are pulled */
    static class ProxySupplier extends Servant
    {
        final Channel channel;
        final boolean push;
        CyvaLio.PushConsumer consumer;
        boolean connected, ended;
        final Vector events = new Vector();

        ProxySupplier(Channel channel, boolean push)
        {
            super(push ? new String[] {"IDL:JalleVan/ProxyPushSupplier:1.0", "IDL:CyvaLio/PushSupplier:1.0"}
                       : new String[] {"IDL:JalleVan/ProxyPullSupplier:1.0", "IDL:CyvaLio/PullSupplier:1.0"});
            this.channel = channel;
            this.push = push;
            (push ? channel.pushSuppliers : channel.pullSuppliers).addElement(this);
        }

        Any call(ServerRequest r, String op) throws UserException
        {
            if (op.equals("connect_push_consumer") || op.equals("connect_pull_consumer")) {
                Any consumer = params(r, push ? CyvaLio.PushConsumerHelper.type() : CyvaLio.PullConsumerHelper.type())[0];
                synchronized (this) {
                    if (connected) throw new AlreadyConnected();
                    connected = true;
                    if (push) this.consumer = CyvaLio.PushConsumerHelper.extract(consumer);
                }
                return null;
            }
            if (op.equals("disconnect_push_supplier") || op.equals("disconnect_pull_supplier")) {
                params(r);
                end();
                return null;
            }
            Any a = orb.create_any();
            if (op.equals("pull")) {
                params(r);
                a.insert_string(next(true));
                return a;
            }
            if (op.equals("try_pull")) {
                NVList list = orb.create_list(0);
                Any hasEvent = orb.create_any();
                hasEvent.type(orb.get_primitive_tc(TCKind.tk_boolean));
                list.add_value("has_event", hasEvent, ARG_OUT.value);
                r.params(list);
                String event = next(false);
                hasEvent.insert_boolean(event != null);
                a.insert_string(event == null ? "" : event);
                return a;
            }
            throw new org.omg.CORBA.BAD_OPERATION(op);
        }

        /** the next event kept, waiting for one if asked to, else null */
        synchronized String next(boolean wait) throws Disconnected
        {
            while (wait && events.isEmpty() && !ended) {
                try { wait(); } catch (InterruptedException e) { throw new Disconnected(); }
            }
            if (ended) throw new Disconnected();
            if (events.isEmpty()) return null;
            String event = (String) events.elementAt(0);
            events.removeElementAt(0);
            return event;
        }

        void deliver(String event)
        {
            if (!push) {
                synchronized (this) {
                    events.addElement(event);
                    notifyAll();
                }
            } else if (consumer != null) {
                try {
                    consumer.push(event);
                } catch (Exception e) {
                    end();                  // the consumer is gone
                }
            }
        }

        synchronized void end()
        {
            ended = true;
            notifyAll();
            channel.pushSuppliers.removeElement(this);
            channel.pullSuppliers.removeElement(this);
            super.end();
        }
    }

    /** a ProxyPushConsumer, to which its supplier pushes, or a ProxyPullConsumer, which pulls
        from its supplier */
    static class ProxyConsumer extends Servant implements Runnable
    {
        final Channel channel;
        final boolean push;
        CyvaLio.PullSupplier supplier;
        boolean connected;
        volatile boolean ended;

        ProxyConsumer(Channel channel, boolean push)
        {
            super(push ? new String[] {"IDL:JalleVan/ProxyPushConsumer:1.0", "IDL:CyvaLio/PushConsumer:1.0"}
                       : new String[] {"IDL:JalleVan/ProxyPullConsumer:1.0", "IDL:CyvaLio/PullConsumer:1.0"});
            this.channel = channel;
            this.push = push;
        }

        Any call(ServerRequest r, String op) throws UserException
        {
            if (op.equals("connect_push_supplier") || op.equals("connect_pull_supplier")) {
                Any supplier = params(r, push ? CyvaLio.PushSupplierHelper.type() : CyvaLio.PullSupplierHelper.type())[0];
                synchronized (this) {
                    if (connected) throw new AlreadyConnected();
                    connected = true;
                }
                if (!push) {
                    this.supplier = CyvaLio.PullSupplierHelper.extract(supplier);
                    new Thread(this).start();
                }
                return null;
            }
            if (op.equals("disconnect_push_consumer") || op.equals("disconnect_pull_consumer")) {
                params(r);
                ended = true;
                end();
                return null;
            }
            if (op.equals("push")) {
                String event = params(r, orb.get_primitive_tc(TCKind.tk_string))[0].extract_string();
                if (ended) throw new Disconnected();
                channel.deliver(event);
                return null;
            }
            throw new org.omg.CORBA.BAD_OPERATION(op);
        }

        /** pulls from the supplier until one of them disconnects */
        public void run()
        {
            try {
                while (!ended)
                    channel.deliver(supplier.pull());
            } catch (Exception e) {
                ended = true;
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        orb = ORB.init(args, null);
        String ior = orb.object_to_string(new Factory());
        System.out.println("IOR " + ior);
        PrintWriter out = new PrintWriter(new FileWriter("es.ior"));
        out.println(ior);
        out.close();
        Object forever = new Object();
        synchronized (forever) { forever.wait(); }
    }
}
