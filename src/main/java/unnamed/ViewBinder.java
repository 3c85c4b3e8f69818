/*
 * Wires one view of the current-order card to the fragment's click handler of the given index and
 * hands the binding back, so the card's clickable views can be wired in one chain.
 */
package unnamed;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static CurrentOrderBinding bind(OrderViewFragment fragment, int index, View view) {
        view.setOnClickListener(new OrderCardClickListener(fragment, index));
        return fragment.getBinding();
    }
}
