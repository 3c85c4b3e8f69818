/*
 * Observer of the calculated prices per car class: hands the list to the activity's car classes
 * view; nothing happens while that view is null or no list has been calculated.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ea<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public ea(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        List<Pair<CarClass, RidePrice>> prices = (List<Pair<CarClass, RidePrice>>) value;
        CarClassesView carClasses = this.activity.carClassesView;
        if (carClasses != null && prices != null) {
            carClasses.setCalculatedPrices(prices);
        }
    }
}
