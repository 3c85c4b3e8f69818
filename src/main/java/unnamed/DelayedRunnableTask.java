/*
 * Runs a wrapped Runnable as a scheduled Task, built from a time value and a TimerControl that the
 * Task base holds.
 */
package unnamed;

import kotlinx.coroutines.scheduling.Task;

public final class DelayedRunnableTask extends Task {
    public final Runnable runnable;

    public DelayedRunnableTask(Runnable runnable, final long n, final TimerControl timerControl) {
        super(n, timerControl);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        }
        finally {
            this.timerControl.afterTask();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(CoroutineScopeFactory.getClassSimpleName(this.runnable));
        sb.append('@');
        sb.append(CoroutineScopeFactory.getHexAddress(this.runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.timerControl);
        sb.append(']');
        return sb.toString();
    }
}
