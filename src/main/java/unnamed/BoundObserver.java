/*
 * Observers of a driver manager page, chosen by constructor. With a PositionObserver it shows the
 * page's drivers as cards (the observer handles their delete buttons) and the empty text when
 * there are none. With the host activity it follows the view model's state: ListMode (favourites
 * page) asks for a driver id and adds that driver to the favourites (Action.Delete, which adds to
 * list -2); DetailMode (black-list page) asks for a driver id and a reason and adds the driver to
 * the black list with it (Action.Rename, which adds to list -1 with the value as comment).
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.taxi711.R;

public final class BoundObserver implements Observer<Object> {
    public final PagerFragment fragment;
    public final PositionObserver positionObserver;
    public final FragmentActivity activity;

    public BoundObserver(PagerFragment fragment, PositionObserver positionObserver) {
        this.fragment = fragment;
        this.positionObserver = positionObserver;
        this.activity = null;
    }

    public BoundObserver(PagerFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.positionObserver = null;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (this.positionObserver != null) {
            showDrivers((List<Driver>) value);
        } else if (value instanceof DriverManagementViewModel.ViewState) {
            askForDriver(value == DriverManagementViewModel.ViewState.DetailMode.INSTANCE);
        }
    }

    private void showDrivers(List<Driver> drivers) {
        RecyclerView list = this.fragment.getBinding().pagerFragmentList;
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        list.setAdapter(new DriverCardAdapter(drivers, this.positionObserver));
        boolean empty = drivers == null || drivers.isEmpty();
        this.fragment.getBinding().pagerFragmentEmptyList.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void askForDriver(boolean withReason) {
        DriverManagementViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            return;
        }
        LinearLayout form = new LinearLayout(this.activity);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText driverId = new EditText(this.activity);
        driverId.setHint(R.string.driver_manager_driver_id_hint);
        form.addView(driverId);
        EditText reason = new EditText(this.activity);
        reason.setHint(R.string.driver_manager_block_reason_hint);
        if (withReason) {
            form.addView(reason);
        }
        new AlertDialog.Builder(this.activity)
                .setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String id = driverId.getText().toString().trim();
                    if (id.isEmpty()) {
                        return;
                    }
                    viewModel.action(withReason
                            ? new DriverManagementViewModel.Action.Rename(id, reason.getText().toString().trim())
                            : new DriverManagementViewModel.Action.Delete(id));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
