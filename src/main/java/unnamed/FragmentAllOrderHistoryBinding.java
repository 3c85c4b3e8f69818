/*
 * View binding of fragment_all_order_history: one past ride with its date, price, route points,
 * car and driver, the star/block card and the help button, under a toolbar.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.StaticRecyclerView;

/**
 * Only the constructor fills the fields: it takes the root and fifteen views already found and
 * checks none of them for null.
 */
public final class FragmentAllOrderHistoryBinding implements ViewBinding {
    /**
     * getRoot hands this layout out as the binding's root.
     */
    public final ConstraintLayout rootView;
    public final TextView aboutDriverTitle;
    public final TextView aboutRideTitle;
    public final AppBarLayout appbar;
    public final TextView carModel;
    public final CardView cvParent;
    public final TextView date;
    public final TextView driverName;
    public final TextView error;
    public final MaterialButton help;
    public final LinearLayout llParent;
    public final StaticRecyclerView points;
    public final TextView price;
    public final LinearLayout starAndBlockContainer;
    public final Toolbar toolbar;
    public final CardView viewBlockStar;

    /**
     * Parameters follow the field order. Several share a type (date, price, error and driverName
     * are all TextView), so passing two of them swapped compiles but binds the wrong view.
     */
    public FragmentAllOrderHistoryBinding(ConstraintLayout rootView, TextView aboutDriverTitle, TextView aboutRideTitle,
                                          AppBarLayout appbar, TextView carModel, CardView cvParent, TextView date,
                                          TextView driverName, TextView error, MaterialButton help, LinearLayout llParent,
                                          StaticRecyclerView points, TextView price, LinearLayout starAndBlockContainer,
                                          Toolbar toolbar, CardView viewBlockStar) {
        this.rootView = rootView;
        this.aboutDriverTitle = aboutDriverTitle;
        this.aboutRideTitle = aboutRideTitle;
        this.appbar = appbar;
        this.carModel = carModel;
        this.cvParent = cvParent;
        this.date = date;
        this.driverName = driverName;
        this.error = error;
        this.help = help;
        this.llParent = llParent;
        // The route points of the ride go in a StaticRecyclerView rather than a plain
        // RecyclerView.
        this.points = points;
        this.price = price;
        this.starAndBlockContainer = starAndBlockContainer;
        this.toolbar = toolbar;
        this.viewBlockStar = viewBlockStar;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the root as a ConstraintLayout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
