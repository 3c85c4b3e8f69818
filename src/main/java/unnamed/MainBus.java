/*
 * Runs actions on the main thread after a delay (focusing a field once a screen has settled,
 * closing a dialog after the keyboard hides).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class MainBus {
    public static final MainBus instance = new MainBus();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainBus() {
    }

    /**
     * Posts the action to run after delayMillis. The returned job completes once the action ran;
     * cancelling it first takes the action back off the handler.
     */
    public Job postDelayed(long delayMillis, Runnable action) {
        CompletableJob job = JobKt.Job(null);
        Runnable task = () -> {
            action.run();
            job.complete();
        };
        job.invokeOnCompletion(cause -> {
            this.handler.removeCallbacks(task);
            return Unit.INSTANCE;
        });
        this.handler.postDelayed(task, delayMillis);
        return job;
    }
}
