/*
 * Declares the HeartBeatListener operations: group membership through joinGroup, leave,
 * updateGroup, register and replace, and liveness through alive and areYouAlive. joinGroup returns
 * an int and passes two strings back through StringHolder out parameters.
 */
package HeartBeat;

import org.omg.CORBA.StringHolder;

public interface HeartBeatListener extends org.omg.CORBA.Object
{
    int joinGroup(HeartBeat.HeartBeatListener serverAddress, StringHolder myName, StringHolder central);

    void leave(String serverAddress);

    void alive(String serverAddress);

    boolean areYouAlive();

    void replace(String prevSName, String currSName, HeartBeat.HeartBeatListener currCentralServerAddress);

    void updateGroup(HeartBeat.HeartBeatListener centralServerAddress, String group[]);

    void register(String hbName, int id, HeartBeat.HeartBeatListener hb);
}
