/*
 * Relays the main bottom sheet's events to the authorized activity. Each slide offset becomes the
 * alpha of the activity's top gradient, except while the order status is SearchCar or Preliminary.
 * The offset is then passed to every currently attached fragment that implements
 * SheetSlideListener. Each new state is written into the activity's mainSheetHolder, and the
 * holder is then told to notify.
 */
package telsanix.all.ui.main_screen.authorized;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.Order;
import unnamed.RideStatus;
import unnamed.SheetSlideListener;
import unnamed.SheetStateHolder;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Order order;
    public final AuthorizedActivity activity;

    public BottomSheetCallback(Order order, AuthorizedActivity activity) {
        this.order = order;
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
        if (order.getStatus() != RideStatus.SearchCar && order.getStatus() != RideStatus.Preliminary)
            activity.getRootBinding().generalViewTopGradient.setAlpha(slideOffset);
        var fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof SheetSlideListener) {
                ((SheetSlideListener) fragment).onSheetSlide(slideOffset);
            }
        }
    }

    @Override public void onStateChanged(@NonNull View sheet, int newState) {
        SheetStateHolder holder = activity.mainSheetHolder;
        // The state is stored before notifying, so anything reacting to the notification reads the
        // new value.
        holder.state = newState;
        holder.notifyStateChanged();
    }
}
