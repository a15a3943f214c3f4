// Stand-in for JDIS: where PDUs are sent. Each value comes from a setting (a system property) whose
// default is on this machine.
package jdis;

public class JDISConstants
{
    /** the address the DIS publisher sends to: jdis.mcast */
    public static final String DEFAULT_MCAST = System.getProperty("jdis.mcast", "127.0.0.1");
    /** its port: jdis.mport */
    public static final int DEFAULT_MPORT = Integer.getInteger("jdis.mport", 3000).intValue();
    /** the port PDUs are collected on: jdis.collectport */
    public static final int DEFAULT_COLLECTUDPPORT = Integer.getInteger("jdis.collectport", 3001).intValue();
    /** the DIS-HLA server the HLA publisher sends to: jdis.server and jdis.serverport */
    public static final String DEFAULT_SERVER = System.getProperty("jdis.server", "localhost");
    public static final int DEFAULT_SERVER_PORT = Integer.getInteger("jdis.serverport", 3002).intValue();
}
