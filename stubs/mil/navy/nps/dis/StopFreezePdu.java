// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the stop/freeze PDU.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedInt;

public class StopFreezePdu extends ProtocolDataUnit
{
    /**
     * Written without the originating and receiving entity IDs and padding that IEEE 1278.1 puts
     * in this PDU.
     */
    ClockTime realWorldTime = new ClockTime(0, 0);
    UnsignedByte reason = new UnsignedByte(0), frozenBehavior = new UnsignedByte(0);
    UnsignedInt requestID = new UnsignedInt(0);

    public StopFreezePdu()
    {
        super(PDUTypeField.STOP_FREEZE);
    }

    public ClockTime getRealWorldTime() { return realWorldTime; }
    public void setRealWorldTime(ClockTime v) { realWorldTime = v; }
    public UnsignedByte getReason() { return reason; }
    public void setReason(int v) { reason = new UnsignedByte(v); }
    public UnsignedByte getFrozenBehavior() { return frozenBehavior; }
    public void setFrozenBehavior(int v) { frozenBehavior = new UnsignedByte(v); }
    public UnsignedInt getRequestID() { return requestID; }
    public void setRequestID(long v) { requestID = new UnsignedInt(v); }
}
