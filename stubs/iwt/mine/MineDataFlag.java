// Stand-in for IWT's mine warfare PDUs: which data a mine PDU carries for each mine.
package iwt.mine;

public class MineDataFlag
{
    boolean orientation, burialDepth, temperature;
    int others;

    public MineDataFlag(boolean orientation, boolean burialDepth, boolean temperature, int others)
    {
        this.orientation = orientation;
        this.burialDepth = burialDepth;
        this.temperature = temperature;
        this.others = others;
    }

    public boolean getOrientationFlag() { return orientation; }
    public boolean getBurialDepthFlag() { return burialDepth; }
    public boolean getTemperature() { return temperature; }
    public String toString() { return orientation + " " + burialDepth + " " + temperature + " " + others; }
}
