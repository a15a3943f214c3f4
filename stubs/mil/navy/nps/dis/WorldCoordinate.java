// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a location in world coordinates.
package mil.navy.nps.dis;

public class WorldCoordinate
{
    double x, y, z;

    public WorldCoordinate()
    {
    }

    public WorldCoordinate(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }
    public String toString() { return x + " " + y + " " + z; }
}
