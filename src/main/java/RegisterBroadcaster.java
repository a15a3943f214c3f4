/** created by every HeartBeatServant; the servant itself broadcasts the
    registrations, so there is nothing for it to do. */

public class RegisterBroadcaster
{
}
