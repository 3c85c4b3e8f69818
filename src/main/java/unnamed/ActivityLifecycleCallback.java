/*
 * Callback that, on execute, reports the stored activity as paused to the service of the host's
 * enclosing owner. The activity is wrapped in an ActivityRef and stamped with the timestamp the
 * base callback holds.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleCallback
    extends CallbackOwner.BackCallback {
    public final CallbackOwner.CallbackHost owner;

    public final Activity activity;

    public ActivityLifecycleCallback(CallbackOwner.CallbackHost owner, Activity activity)
    {
        owner.this$0.super(true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute()
    {
        owner.this$0.service.onActivityPaused(new ActivityRef<>(this.activity), this.timestamp);
    }
}
