/*
 * Gives each thread its own ThreadLoop. On the first request from a thread it creates a
 * BlockingThreadLoop bound to that thread, and it returns the same object on later requests.
 */
package unnamed;

public final class ThreadSchedulers {
    public static final ThreadSchedulers EMPTY = null;
    public static final ThreadLocal<ThreadLoop> CURRENT = new ThreadLocal<>();

    public static final ThreadLoop current() {
        ThreadLocal<ThreadLoop> currentLocal = ThreadSchedulers.CURRENT;
        ThreadLoop current = currentLocal.get();
        if (current == null) {
            current = new BlockingThreadLoop(Thread.currentThread());
            currentLocal.set(current);
        }
        return current;
    }
}
