// Stand-in for NPAC's RTI: helper of RTIKernelInterface.
package npacrti;

public class RTIKernelInterfaceHelper {

    private RTIKernelInterfaceHelper() { }
    public static String id() {
	return "IDL:npacrti/RTIKernelInterface:1.0";
    }
    public static RTIKernelInterface narrow (org.omg.CORBA.Object o)
        throws org.omg.CORBA.BAD_PARAM
    {
        if (o == null)
            return null;
        else if (o instanceof RTIKernelInterface)
            return (RTIKernelInterface) o;
        else if (!o._is_a(id())) 
            throw new  org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _RTIKernelInterfaceStub(d);
    }

}
