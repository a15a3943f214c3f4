/**
 * Remote interface that echoes back a string or a short.
 */
public interface echo1 extends org.omg.CORBA.Object {
    String echo(String s);

    short echoInt(short s);
}
