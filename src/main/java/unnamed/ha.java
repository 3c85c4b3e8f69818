/*
 * Observer of the price calculation progress flag: shows or stops the progress in the activity's
 * car classes view; nothing happens while that view is null.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ha<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public ha(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        CarClassesView carClasses = this.activity.carClassesView;
        if (carClasses != null) {
            carClasses.setCalculatePriceProgress(AppUtilsKt.orFalse((Boolean) value));
        }
    }
}
