import java.util.Vector;

/** the members of a group in the order they were last heard of */

public class ServerInfoList
{
  Vector list=new Vector();

  public synchronized void addFromTail( ServerInfo si)
    {
      list.addElement( si);
    }

  public synchronized void removeFromList( ServerInfo si)
    {
      list.removeElement( si);
    }

  /** a copy of the list */

  public synchronized Vector enumerateList()
    {
      return (Vector) list.clone();
    }

  /** the member with the smallest number, or null */

  public synchronized ServerInfo findMinimum()
    {
      ServerInfo min=null;
      for (int i=0; i<list.size(); i++) {
	ServerInfo si=(ServerInfo) list.elementAt( i);
	if ( min==null || si.getId()<min.getId() )
	  min=si;
      }
      return min;
    }
}
