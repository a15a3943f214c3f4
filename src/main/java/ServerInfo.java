/** what a HeartBeatServant knows of a member of its group: its name, its
    number, when it was last heard of and how many beats it missed since. */

public class ServerInfo
{
  String name;
  int id;
  long time;
  int strikeOut;

  public ServerInfo( String name, int id, long time)
    {
      this.name=name;
      this.id=id;
      this.time=time;
    }

  public String getName() { return name; }

  public int getId() { return id; }

  public long getTime() { return time; }

  public void setTime( long time) { this.time=time; }

  public int getStrikeOut() { return strikeOut; }

  public void incrementMiss() { strikeOut++; }

  public void reset() { strikeOut=0; }
}
