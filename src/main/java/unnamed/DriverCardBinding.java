/*
 * Holds the views of one driver card (recycler_view_driver_card_for_driver_manager): car colour,
 * model and year, the driver's avatar and name, and the remove button.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DriverCardBinding implements ViewBinding {
    public final CardView root;
    public final TextView carColor;
    public final TextView carModel;
    public final TextView carYear;
    public final ImageView driverAvatar;
    public final TextView driverName;
    public final ImageView removeFromList;

    public DriverCardBinding(CardView root, TextView carColor, TextView carModel, TextView carYear, ImageView driverAvatar, TextView driverName, ImageView removeFromList) {
        this.root = root;
        this.carColor = carColor;
        this.carModel = carModel;
        this.carYear = carYear;
        this.driverAvatar = driverAvatar;
        this.driverName = driverName;
        this.removeFromList = removeFromList;
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }
}
