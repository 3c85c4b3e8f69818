/*
 * Stand-in for the event loop that ThreadSchedulers makes for a thread that has none (a copy of a
 * coroutines internal that no file holds): it keeps the thread it belongs to.
 */
package unnamed;

public final class BlockingThreadLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
