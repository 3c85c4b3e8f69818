/*
 * Stand-in for the main-thread dispatcher that HandlerFactory builds over the main looper's handler
 * (a copy of Kotlin coroutines' Android handler context): no file holds it; it keeps the handler,
 * its name and whether it runs at once, and disposing it drops what is pending on the handler.
 */
package unnamed;

import android.os.Handler;

public class HandlerWrapper extends AbstractBase {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;
    private volatile boolean disposed;

    public HandlerWrapper(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
