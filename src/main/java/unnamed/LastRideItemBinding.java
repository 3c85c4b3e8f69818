/*
 * View binding of recycler_view_last_rides_item: the ride card (root), its call-driver, help,
 * rate and repeat buttons, the date and price texts and the list of route points.
 */
package unnamed;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import telsanix.all.ui.custom_views.StaticRecyclerView;

public final class LastRideItemBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialButton callDriver;
    public final TextView date;
    public final MaterialButton help;
    public final StaticRecyclerView points;
    public final TextView price;
    public final MaterialButton rateRide;
    public final MaterialButton repeatRide;

    public LastRideItemBinding(CardView rootView, MaterialButton callDriver, TextView date, MaterialButton help, StaticRecyclerView points, TextView price, MaterialButton rateRide, MaterialButton repeatRide) {
        this.rootView = rootView;
        this.callDriver = callDriver;
        this.date = date;
        this.help = help;
        this.points = points;
        this.price = price;
        this.rateRide = rateRide;
        this.repeatRide = repeatRide;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
