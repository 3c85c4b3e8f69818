/*
 * Observer of the new order's additional price: passes each amount to the activity's car classes
 * view (null counts as zero); nothing happens while that view is null.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ba<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public ba(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        CarClassesView carClasses = this.activity.carClassesView;
        if (carClasses != null) {
            carClasses.setAdditionalPrice(AppUtilsKt.doubleOrZero((Double) value));
        }
    }
}
