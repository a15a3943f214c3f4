/*
 * A Thread subclass whose run method returns at once.
 */
package WebChat;

class Process_Events extends Thread
{
    public Process_Events()
    {
    }
               
    @Override
    public void run() {
        }
}
