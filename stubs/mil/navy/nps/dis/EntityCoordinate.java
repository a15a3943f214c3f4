// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a location in entity coordinates.
package mil.navy.nps.dis;

public class EntityCoordinate
{
    float x, y, z;

    public EntityCoordinate(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public String toString() { return x + " " + y + " " + z; }
}
