/*
 * A back-press callback created through the dispatcher's outer client with true passed to its
 * constructor. On a back press, it reports its activity as destroyed to the client's service,
 * using the inherited eventTime.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBackCallback extends ActivityEventClient.PendingTask {
    public final ActivityEventClient.OnBackPressedDispatcherForActivity dispatcher;
    public final Activity activity;

    public ActivityBackCallback(
            ActivityEventClient.OnBackPressedDispatcherForActivity dispatcher,
            Activity activity
    ) {
        dispatcher.this$0.super(true);
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ActivityEventService service = dispatcher.this$0.service;
        Activity activity = this.activity;
        service.onActivityDestroyed(new ActivityRef<>(activity), eventTime);
    }
}
