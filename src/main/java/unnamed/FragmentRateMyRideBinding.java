/*
 * View binding of fragment_rate_my_ride, the screen where the client rates a finished ride: the
 * toolbar in its app bar, the scrolling content (rating title, description and bar, the price and
 * route points of the ride, the driver's photo, name and car, the block/star driver card, the
 * reasons list and the comment), the progress card, and the submit button in its container.
 * RateMyRideFragment looks the views up and builds it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import telsanix.all.ui.custom_views.ShimmerMaterialButton;
import telsanix.all.ui.extra_views.CardViewProgress;

public final class FragmentRateMyRideBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton aboutRide;
    public final AppBarLayout appbar;
    public final ViewBlockStarDriverBinding blockAndStar;
    public final TextView carInfo;
    public final TextView comment;
    public final ConstraintLayout container;
    public final ImageView driverAvatar;
    public final TextView driverName;
    public final TextView driverText;
    public final NestedScrollView nestedScrollView;
    public final LinearLayout nestedScrollViewRoot;
    public final RecyclerView orderPoints;
    public final TextView price;
    public final CardViewProgress progress;
    public final MaterialRatingBar ratingBar;
    public final TextView ratingDescription;
    public final TextView ratingReasonTitle;
    public final TextView ratingTitle;
    public final RecyclerView reasonsList;
    public final ShimmerMaterialButton submit;
    public final LinearLayout submitContainer;
    public final Toolbar toolbar;

    public FragmentRateMyRideBinding(FrameLayout rootView, MaterialButton aboutRide, AppBarLayout appbar, ViewBlockStarDriverBinding blockAndStar, TextView carInfo, TextView comment, ConstraintLayout container, ImageView driverAvatar, TextView driverName, TextView driverText, NestedScrollView nestedScrollView, LinearLayout nestedScrollViewRoot, RecyclerView orderPoints, TextView price, CardViewProgress progress, MaterialRatingBar ratingBar, TextView ratingDescription, TextView ratingReasonTitle, TextView ratingTitle, RecyclerView reasonsList, ShimmerMaterialButton submit, LinearLayout submitContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.aboutRide = aboutRide;
        this.appbar = appbar;
        this.blockAndStar = blockAndStar;
        this.carInfo = carInfo;
        this.comment = comment;
        this.container = container;
        this.driverAvatar = driverAvatar;
        this.driverName = driverName;
        this.driverText = driverText;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollViewRoot = nestedScrollViewRoot;
        this.orderPoints = orderPoints;
        this.price = price;
        this.progress = progress;
        this.ratingBar = ratingBar;
        this.ratingDescription = ratingDescription;
        this.ratingReasonTitle = ratingReasonTitle;
        this.ratingTitle = ratingTitle;
        this.reasonsList = reasonsList;
        this.submit = submit;
        this.submitContainer = submitContainer;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
