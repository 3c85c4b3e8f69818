/*
 * Observer of the car class chosen for the new order: marks it as selected in the activity's car
 * classes view; nothing happens while that view is null or no class is chosen.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class y9<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public y9(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        CarClass carClass = (CarClass) value;
        CarClassesView carClasses = this.activity.carClassesView;
        if (carClasses != null && carClass != null) {
            carClasses.selectCarClass(carClass);
        }
    }
}
