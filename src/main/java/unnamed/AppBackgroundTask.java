/*
 * A Runnable whose work is chosen by taskType. Type 0 posts a new type 1 task to the analytics
 * service's scheduler. Type 1, when that scheduler runs it, calls checkThread, writes a log
 * message and logs an "auto" event with an empty Bundle. Both types reach the service by casting
 * the owner's second field to AnalyticsService.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
    public final int taskType;
    public final AppContext owner;

    public AppBackgroundTask(AppContext appContext, int i) {
        this.taskType = i;
        // Case 1 falls through into default, so owner is stored for every value of i, including
        // type 0.
        switch (i) {
            case 1:
            default:
                this.owner = appContext;
                return;
        }
    }

    // Type 0 schedules a type 1 task; type 1 records that the application went to the background.
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    // The posted task gets the same owner, so the deferred work reaches the same
                    // AnalyticsService.
                    AppContext owner = this.owner;
                    ((AnalyticsService) owner.second).getScheduler().post(new AppBackgroundTask(owner, 1));
                    return;
                }
            default:
                {
                    AppContext owner = this.owner;
                    ((AnalyticsService) owner.second).checkThread();
                    ((AnalyticsService) owner.second).getLog().messages.log("Application backgrounded");
                    ((AnalyticsService) owner.second).getEventLogger().logEvent("auto", "_ab", new Bundle());
                    return;
                }
        }
    }
}
