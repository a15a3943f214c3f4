package WebChat;

import org.omg.CORBA.ORB;
import CyvaLio._PushSupplierImplBase;

/**
 *   Implements the PushSupplier interface for the EvtChannel
 */
public class EvtPushSupplier extends _PushSupplierImplBase {

  public void disconnect_push_supplier() {
    ORB orb = ORB.init();
    orb.disconnect ( this );
  }
}
