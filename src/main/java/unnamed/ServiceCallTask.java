/*
 * Callable that runs one query against the tracker held by an AnalyticsHolder, using three string
 * arguments captured at construction. The kind value chooses the query: 0 calls query and any
 * other value calls queryAlternate. In both cases the analytics object is initialized before its
 * tracker is fetched.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final AnalyticsHolder holder;
    public final String firstArgument;
    public final String secondArgument;
    public final String thirdArgument;
    public final int kind;



    public ServiceCallTask(AnalyticsHolder fireBaseAnalyticsService, String firstArgument, String secondArgument, String thirdArgument, int kind) {
        // Both branches assign the same fields, so kind only makes a difference later, in call.
        this.kind = kind;
        if (kind == 1) {
            this.holder = fireBaseAnalyticsService;
            this.firstArgument = firstArgument;
            this.secondArgument = secondArgument;
            this.thirdArgument = thirdArgument;
        } else {
            this.holder = fireBaseAnalyticsService;
            this.firstArgument = firstArgument;
            this.secondArgument = secondArgument;
            this.thirdArgument = thirdArgument;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // ensureInitialized runs on every call, so a task works even if it is the first to
                // touch the analytics object.
                this.holder.analytics.ensureInitialized();
                UberAppTracker appMetricaTracker = this.holder.analytics.getTracker();
                return appMetricaTracker.query(this.firstArgument, this.secondArgument, this.thirdArgument);
            default:
                this.holder.analytics.ensureInitialized();
                UberAppTracker appMetricaTracker2 = this.holder.analytics.getTracker();
                return appMetricaTracker2.queryAlternate(this.firstArgument, this.secondArgument, this.thirdArgument);
        }
    }
}
