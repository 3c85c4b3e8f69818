/*
 * View binding of pager_fragment_expanded_tariff_info: one tariff page with its background, car
 * picture, name, description and price line in a scrolling column (option counters are added to
 * that column), the fade at its bottom and the order button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * ViewBinding is implemented only through getRoot. Every view is a public final field, stored
 * exactly as the constructor received it.
 */
public final class PagerFragmentExpandedTariffInfoBinding implements ViewBinding {
    /**
     * This is the top of the inflated layout, and getRoot hands it out.
     */
    public final ConstraintLayout rootView;
    public final View background;
    public final MaterialButton createOrder;
    /**
     * currentPrice is a ShimmerTextView from the shimmer library, not a plain TextView, so the
     * price line can carry that library's shimmer over its text.
     */
    public final ShimmerTextView currentPrice;
    public final TextView description;
    public final View gradientBottom;
    public final ImageView image;
    /**
     * nestedScroll is the scrolling container. nestedScrollRoot below is the column inside it, and
     * option counters are added to that column.
     */
    public final NestedScrollView nestedScroll;
    public final ConstraintLayout nestedScrollRoot;
    public final TextView tariffName;

    /**
     * The constructor does no null checks. Whatever the caller passes, null included, ends up in
     * the fields.
     */
    public PagerFragmentExpandedTariffInfoBinding(ConstraintLayout rootView, View background, MaterialButton createOrder,
                                                  ShimmerTextView currentPrice, TextView description, View gradientBottom,
                                                  ImageView image, NestedScrollView nestedScroll,
                                                  ConstraintLayout nestedScrollRoot, TextView tariffName) {
        this.rootView = rootView;
        this.background = background;
        this.createOrder = createOrder;
        this.currentPrice = currentPrice;
        this.description = description;
        this.gradientBottom = gradientBottom;
        this.image = image;
        this.nestedScroll = nestedScroll;
        this.nestedScrollRoot = nestedScrollRoot;
        this.tariffName = tariffName;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
