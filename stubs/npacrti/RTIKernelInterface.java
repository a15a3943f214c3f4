// Stand-in for NPAC's RTI: the kernel that hands out RTI ambassadors.
package npacrti;

public interface RTIKernelInterface extends org.omg.CORBA.Object
{
    String getVersion();

    RTIcap.RTIambassador createRTIAmbassador();
}
