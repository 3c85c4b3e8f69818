/*
 * Watches the car classes the main screen offers and shows each new list in the authorized
 * activity's car classes view; nothing happens while that view is not yet bound.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class CarClassesListObserver implements Observer<List<CarClass>> {
    public final AuthorizedActivity activity;

    public CarClassesListObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CarClass> carClasses) {
        CarClassesView view = this.activity.carClassesView;
        if (view != null && carClasses != null) {
            view.setCarClasses(carClasses);
        }
    }
}
