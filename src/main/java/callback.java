/**
 * Remote interface whose single push operation delivers a string to the object.
 */
public interface callback extends org.omg.CORBA.Object {
    void push(String s);
}
