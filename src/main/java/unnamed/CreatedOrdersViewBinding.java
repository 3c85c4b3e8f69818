/*
 * Binding of the created orders sheet (layout_created_orders_view): its arrow, the pager
 * of orders and the indicator of their count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import telsanix.all.ui.custom_views.BottomSheetViewPager;

/**
 * Holds the created orders sheet's views exactly as the code that inflates it passes them in, with
 * no lookups of its own; getRoot gives the FrameLayout so the binding serves wherever a
 * ViewBinding root is expected.
 */
public final class CreatedOrdersViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BottomSheetArrow arrow;
    public final ScrollingPagerIndicator ordersCountIndicator;
    public final BottomSheetViewPager ordersList;

    /**
     * Each view is stored as given, with no null check, so a missing view only shows up when its
     * field is used.
     */
    public CreatedOrdersViewBinding(FrameLayout rootView, BottomSheetArrow arrow, ScrollingPagerIndicator ordersCountIndicator, BottomSheetViewPager ordersList) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ordersCountIndicator = ordersCountIndicator;
        this.ordersList = ordersList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
