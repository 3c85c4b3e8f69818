/*
 * Holds the root LinearLayout of a tariff-info layout with its pager indicator and bottom-sheet
 * view pager, so callers reach these views without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.all.ui.custom_views.BottomSheetViewPager;

public final class TariffInfoBinding implements ViewBinding {

    public final LinearLayout layout;

    public final ScrollingPagerIndicator pagerIndicator;

    public final BottomSheetViewPager viewPager;

    public TariffInfoBinding(LinearLayout root, ScrollingPagerIndicator pagerIndicator,
            BottomSheetViewPager viewPager) {
        // The root view passed in is kept as layout.
        this.layout = root;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
