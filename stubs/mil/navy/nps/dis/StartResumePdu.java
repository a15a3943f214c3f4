// Stand-in for NPS DIS-Java's mil.navy.nps.dis: the start/resume PDU.
package mil.navy.nps.dis;

import mil.navy.nps.disEnumerations.PDUTypeField;
import mil.navy.nps.util.UnsignedInt;

public class StartResumePdu extends ProtocolDataUnit
{
    /**
     * Written without the originating and receiving entity IDs that IEEE 1278.1 puts first in this
     * PDU.
     */
    ClockTime realWorldTime = new ClockTime(0, 0), simulationTime = new ClockTime(0, 0);
    UnsignedInt requestID = new UnsignedInt(0);

    public StartResumePdu()
    {
        super(PDUTypeField.START_RESUME);
    }

    public ClockTime getRealWorldTime() { return realWorldTime; }
    public void setRealWorldTime(ClockTime v) { realWorldTime = v; }
    public ClockTime getSimulationTime() { return simulationTime; }
    public void setSimulationTime(ClockTime v) { simulationTime = v; }
    public UnsignedInt getRequestID() { return requestID; }
    public void setRequestID(long v) { requestID = new UnsignedInt(v); }
}
