/** The command pattern: what a button or a typed command does. */

public interface Command
{
  void execute();
}
