/*
 * Clicks of a driver manager page, chosen by kind: 0 (toolbar navigation) goes back, 1 (add
 * button) asks the view model to start adding a driver to the page's list, 2 (clear button) asks
 * it to empty the list. The floating menu closes after either button.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class PagerClickListener implements View.OnClickListener {
    public final PagerFragment fragment;
    public final int kind;

    public PagerClickListener(PagerFragment fragment, int kind) {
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
            return;
        }
        DriverManagementViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            return;
        }
        viewModel.action(this.kind == 1 ? DriverManagementViewModel.Action.Toggle.INSTANCE : DriverManagementViewModel.Action.Cancel.INSTANCE);
        this.fragment.getBinding().floatingMenu.collapse();
    }
}
