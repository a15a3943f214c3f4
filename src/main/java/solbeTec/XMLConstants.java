/*
 * Holds an XML declaration plus a DOCTYPE naming root DIS_F and an external DTD.
 */
package solbeTec;

public class XMLConstants
{
  public static final String xmlHeader = "<?xml version=\"1.0\"?>\n" + "<!DOCTYPE DIS_F SYSTEM \"http://pdulogger.example:4004/DIS.dtd\">";
}
