/*
 * Stand-in for the main-thread executor that Executors2 shares (a copy of Play services' task
 * executor that no file holds): each command is posted to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UiExecutor(int mode) {
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
