/*
 * Clicks of the selected-ride screen (AllOrderHistoryFragment), chosen by kind: 0 (toolbar
 * navigation) goes back.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class AllOrderHistoryClickListener implements View.OnClickListener {
    public final AllOrderHistoryFragment fragment;
    public final int kind;

    public AllOrderHistoryClickListener(AllOrderHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
