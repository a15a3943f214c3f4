// Stand-in for IWT's additions to DIS-Java: the DOM printer that the DIS servlets create
// (they print nothing with it).
package iwt.domUtil;

public class printDOM
{
}
