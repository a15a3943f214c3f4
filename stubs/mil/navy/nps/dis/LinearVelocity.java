// Stand-in for NPS DIS-Java's mil.navy.nps.dis: a linear velocity.
package mil.navy.nps.dis;

public class LinearVelocity
{
    float x, y, z;

    public LinearVelocity(float x, float y, float z)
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
