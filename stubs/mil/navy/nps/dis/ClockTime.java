// Stand-in for NPS DIS-Java's mil.navy.nps.dis: hours and time past the hour.
package mil.navy.nps.dis;

public class ClockTime
{
    long hour, timePastHour;

    public ClockTime(long hour, long timePastHour)
    {
        this.hour = hour;
        this.timePastHour = timePastHour;
    }

    public int getHour() { return (int) hour; }
    public int getTimePastHour() { return (int) timePastHour; }
    public String toString() { return hour + " " + timePastHour; }
}
