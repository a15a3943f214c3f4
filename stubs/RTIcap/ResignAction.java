// Stand-in for NPAC's RTI: the enum of what resigning does with a federate's objects.
package RTIcap;

import org.omg.CORBA.BAD_PARAM;

public final class ResignAction
{
    public static final int _RELEASE_ATTRIBUTES = 0;
    public static final int _DELETE_OBJECTS = 1;
    public static final int _DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES = 2;
    public static final int _NO_ACTION = 3;

    public static final ResignAction RELEASE_ATTRIBUTES = new ResignAction(_RELEASE_ATTRIBUTES);
    public static final ResignAction DELETE_OBJECTS = new ResignAction(_DELETE_OBJECTS);
    public static final ResignAction DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES = new ResignAction(_DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES);
    public static final ResignAction NO_ACTION = new ResignAction(_NO_ACTION);

    private static final ResignAction[] values = {RELEASE_ATTRIBUTES, DELETE_OBJECTS, DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES, NO_ACTION};

    private final int _value;

    private ResignAction(int value) { _value = value; }

    public int value() { return _value; }

    public static ResignAction from_int(int value)
    {
        if (value < 0 || value >= values.length) throw new BAD_PARAM();
        return values[value];
    }
}
