/*
 * Counts down a latch from whichever task callback fires, whether success, failure, cancellation,
 * completion or continuation. A latch that has already reached zero ignores further count-downs,
 * so several callbacks firing for one task are harmless. Every branch on kind does the same thing.
 * The first two constructors each create a new latch with a count of one, and the third shares a
 * latch supplied by the caller.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Counts down a latch once a task succeeds, fails, is canceled or completes.
 */
public final class LatchCompletionListener implements ListenableValue, TaskSuccessListener, TaskFailureListener, TaskCanceledListener, OnCompleteListener {
    /**
     * When it comes from the third constructor, this latch may also be awaited by the caller's
     * code, which is released on the first callback.
     */
    public final CountDownLatch latch;
    public final int kind;

    public LatchCompletionListener(byte[] bytes) {
        this.kind = 1;
        this.latch = new CountDownLatch(1);
    }
    @Override
    public void onSuccess(Object result) {
        switch(this.kind) {
            case 1: {
                this.latch.countDown();
                return;
            }
            case 0: {
                this.latch.countDown();
                return;
            }
            default: {
                this.latch.countDown();
            }
        }
    }

    @Override
    public void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        switch(this.kind) {
            case 0: {
                this.latch.countDown();
                return;
            }
            default: {
                this.latch.countDown();
                return;
            }
        }
    }

    @Override
    public void onComplete(Task2 task) {
        CountDownLatch latch = this.latch;
        IdStore store = FirebaseInstanceId.j;
        latch.countDown();
    }

    @Override
    public Object onContinueWith(Task2 task) {
        CountDownLatch latch = this.latch;
        ExecutorService executor = BackgroundExecutors.executor;
        latch.countDown();
        // The continuation result is always null; it only signals that the task finished.
        return null;
    }

    public LatchCompletionListener(TaskRunnable runnable) {
        this.kind = 0;
        this.latch = new CountDownLatch(1);
    }

    public LatchCompletionListener(CountDownLatch latch, int kind) {
        this.kind = kind;
        this.latch = latch;
    }
}
