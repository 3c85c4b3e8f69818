/*
 * Keeps the created orders sheet's page indicator in step with the number of orders: d tells
 * whether exactly one order is shown, and b() applies it (the dots are hidden for a single order,
 * where there is nothing to page through).
 */
package unnamed;

import android.view.View;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class BottomSheetController {
    public final AuthorizedActivity activity;
    public boolean d;

    public BottomSheetController(AuthorizedActivity activity) {
        this.activity = activity;
    }

    public final void b() {
        View indicator = this.activity.getRootBinding().layoutCreatedOrdersView.ordersCountIndicator;
        AppUtilsKt.setVisible(indicator, !this.d);
    }
}
