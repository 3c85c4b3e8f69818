/*
 * Runs a callback at most once and lets it be swapped across threads. runCallback marks the guard
 * running and busy under the lock, calls the callback outside the lock, then clears busy and wakes
 * waiters. setCallback waits until busy clears, so a replacement never overlaps a callback in
 * progress.
 */
package unnamed;

public final class CallbackGuard {

    public Callback callback;
    public boolean running;
    public boolean busy;

    /**
     * Runs the callback. Only the first call has an effect.
     */
    public void runCallback() {
        Callback callback;
        synchronized (this) {
            if (running) {
                return;
            }
            running = true;
            busy = true;
            // The reference is copied under the lock, so a concurrent setCallback cannot change
            // which callback this run calls.
            callback = this.callback;
        }
        if (callback != null) {
            try {
                callback.run();
            } catch (Throwable e) {
                // Even on failure, busy is cleared and waiters are woken before rethrowing.
                // Without this, setCallback would wait forever.
                synchronized (this) {
                    busy = false;
                    this.notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            busy = false;
            this.notifyAll();
        }
    }

    /**
     * Sets a new callback, or clears the callback if null is passed. If
     * {@code runCallback} has already been called, the new callback is called
     * before {@code setCallback} returns. If the caller replaces or clears the
     * callback before {@code runCallback} is called, the original callback is
     * not called.
     *
     * @param callback a callback interface
     */
    public void setCallback(Callback callback) {

        synchronized (this) {
            // Wait while another thread is running the callback.
            while (busy) {
                try {
                    // Interrupts are swallowed and the wait is retried, so setCallback proceeds
                    // only once busy is false.
                    this.wait();
                } catch (InterruptedException e) {
                    // continue loop
                }
            }
            // Setting the same instance again returns early, so that callback is not run a second
            // time through this path.
            if (this.callback == callback) {
                return;
            }
            this.callback = callback;
            if (!running || callback == null) {
                return;
            }
        }
        // Runs outside the lock, on the caller's thread, only when the guard has already run and
        // the new callback is non-null.
        callback.run();
    }

    /**
     * Callback invoked by {@code runCallback}.
     */
    public interface Callback {
        void run();
    }
}
