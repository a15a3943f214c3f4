// Stand-in for IWT's mine warfare PDUs: a location relative to a reference.
package iwt.mine;

public class VectorRecord
{
    float x, y, z;

    public VectorRecord()
    {
    }

    public VectorRecord(float x, float y, float z)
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
