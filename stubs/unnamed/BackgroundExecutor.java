/*
 * Stand-in for the background executor that Executors2 shares (a copy of Play services' task
 * executor that no file holds): commands run one after another on a thread of their own.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private final ExecutorService service;

    public BackgroundExecutor(int mode) {
        this.service = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "BackgroundExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        this.service.execute(command);
    }
}
