/*
 * Click on the arrow of the created orders sheet: expands the sheet when it is collapsed and
 * collapses it when it is expanded.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ArrowClickListener implements View.OnClickListener {
    public final AuthorizedActivity activity;

    public ArrowClickListener(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BottomSheetBehavior<?> behavior = this.activity.expandedBottomSheetBehavior;
        boolean expanded = behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        this.activity.setSheetState(expanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }
}
