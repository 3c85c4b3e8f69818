/*
 * A task loop that must expose the thread running its work.
 */
package unnamed;

public abstract class ThreadedTask extends TaskLoop {

    public abstract Thread getWorkerThread();
}
