/*
 * A back-press callback owned by CallbackOwner. It is created by passing true to the owner's inner
 * BackCallback constructor and keeps the screen details it was given. On each back press, it
 * reports the activity, screen name and screen class to the owner's analytics service.
 */
package unnamed;

import android.app.Activity;

public final class ScreenTrackingBackCallback extends CallbackOwner.BackCallback {

    // Screen tracking stuff

    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    // owner
    public final CallbackOwner owner;

    public ScreenTrackingBackCallback(final CallbackOwner owner, final Activity activity, String screenName, final String screenClass) {
        owner.super(true);
        this.owner = owner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void handleOnBackPressed() {
        // The activity is wrapped in a new ActivityRef on every press, and the timestamp is the
        // inherited field.
        owner.analyticsService.setCurrentScreen(new ActivityRef<>(activity), screenName, screenClass, timestamp);
    }
}
