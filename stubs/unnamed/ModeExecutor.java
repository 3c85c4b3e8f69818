/*
 * Stand-in for the executor that MainExecutors builds (a copy of a Play services internal that
 * no file holds). Mode 1, the only one built, is the main thread: each command is posted to the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
