// Stand-in for NPS DIS-Java's mil.navy.nps.dis: an orientation.
package mil.navy.nps.dis;

public class EulerAngle
{
    float psi, phi, theta;

    public EulerAngle(float psi, float phi, float theta)
    {
        this.psi = psi;
        this.phi = phi;
        this.theta = theta;
    }

    public float getPsi() { return psi; }
    public float getPhi() { return phi; }
    public float getTheta() { return theta; }
    public String toString() { return psi + " " + phi + " " + theta; }
}
