/*
 * Reacts to each new order-button text by logging it and calling updateOrderButton on the
 * activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class CarClassesTextObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T o) {
        String s = (String) o;
        Logger2.Log2 logger2 = Logger2.Forest;
        AuthorizedActivity activityRef = this.activity;
        int classMarker = AuthorizedActivity.DEFAULT_INDEX;
        // The received string itself is not logged; the line shows the view model's current status
        // message instead.
        logger2.i("AuthorizedActivity", Intrinsics.stringPlus("carClassesOrderButtonText new value: ", activityRef.getMainViewModel().getStatusMessage().getValue()));
        this.activity.updateOrderButton();
    }

    public CarClassesTextObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }
}
