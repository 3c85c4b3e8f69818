package unnamed;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
    public final int taskType;
    public final AppContext owner;

    public AppBackgroundTask(AppContext appContext, int i) {
        this.taskType = i;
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
                    AppContext owner = this.owner;
                    ((AnalyticsService) owner.host).getScheduler().post(new AppBackgroundTask(owner, 1));
                    return;
                }
            default:
                {
                    AppContext owner = this.owner;
                    ((AnalyticsService) owner.host).checkThread();
                    ((AnalyticsService) owner.host).getLog().messages.log("Application backgrounded");
                    ((AnalyticsService) owner.host).getEventLogger().logEvent("auto", "_ab", new Bundle());
                    return;
                }
        }
    }
}
