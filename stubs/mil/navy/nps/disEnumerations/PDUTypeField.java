// Stand-in for NPS DIS-Java's mil.navy.nps.disEnumerations: the PDU types and their names.
package mil.navy.nps.disEnumerations;

public class PDUTypeField
{
    public static final short ENTITY_STATE = 1;
    public static final short FIRE = 2;
    public static final short DETONATION = 3;
    public static final short CREATE_ENTITY = 11;
    public static final short REMOVE_ENTITY = 12;
    public static final short START_RESUME = 13;
    public static final short STOP_FREEZE = 14;
    public static final short ACKNOWLEDGE = 15;
    public static final short ACTION_REQUEST = 16;
    public static final short ACTION_RESPONSE = 17;
    public static final short DATA_QUERY = 18;
    public static final short SET_DATA = 19;
    public static final short DATA = 20;
    public static final short EVENT_REPORT = 21;
    public static final short COMMENT = 22;
    public static final short MINEFIELD = 0xaf;     // IWT's mine warfare PDUs
    public static final short MINE = 0xb0;

    public static String toString(int type)
    {
        switch (type) {
        case ENTITY_STATE: return "ENTITY_STATE";
        case FIRE: return "FIRE";
        case DETONATION: return "DETONATION";
        case CREATE_ENTITY: return "CREATE_ENTITY";
        case REMOVE_ENTITY: return "REMOVE_ENTITY";
        case START_RESUME: return "START_RESUME";
        case STOP_FREEZE: return "STOP_FREEZE";
        case ACKNOWLEDGE: return "ACKNOWLEDGE";
        case ACTION_REQUEST: return "ACTION_REQUEST";
        case ACTION_RESPONSE: return "ACTION_RESPONSE";
        case DATA_QUERY: return "DATA_QUERY";
        case SET_DATA: return "SET_DATA";
        case DATA: return "DATA";
        case EVENT_REPORT: return "EVENT_REPORT";
        case COMMENT: return "COMMENT";
        case MINEFIELD: return "MINEFIELD";
        case MINE: return "MINE";
        // Types that IEEE 1278.1 defines but this stub has no constant for, such as 4 for
        // collision, fall through to UNKNOWN_ followed by the number.
        default: return "UNKNOWN_" + type;
        }
    }
}
