/*
 * Sets a FabClickListener holding the fragment and index on the given button, then returns the
 * fragment's getBinding4() result.
 */
package unnamed;

import telsanix.all.ui.custom_views.FabWithText;

public final class FabBinder {
    public static CurrentOrderBinding bindFabClick(OrderViewFragment orderViewFragment, int i, FabWithText orderDetailBottomFabWithText) {
        orderDetailBottomFabWithText.setOnClickListener(new OrderCardClickListener(orderViewFragment, i));
        return orderViewFragment.getBinding();
    }
}
