/*
 * Block run on the activity's lifecycle scope that sets the map's bottom padding to the height the
 * bottom sheets cover. Sizes come from a sheet as (collapsed height, expanded height, state): the
 * expanded height counts while the state is 3 (expanded), the collapsed one otherwise. Without
 * sizes the height is read from the views: the created-orders sheet (its full height when
 * expanded, its peek height otherwise) while an order is shown, else the base bottom sheet with
 * the buttons under it while it is visible, else 0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class MapPaddingUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthorizedActivity activity;
    public final Triple<Integer, Integer, Integer> sizes;
    public final boolean animate;

    public MapPaddingUpdate(AuthorizedActivity activity, Triple<Integer, Integer, Integer> sizes, boolean animate) {
        this.activity = activity;
        this.sizes = sizes;
        this.animate = animate;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int padding;
        if (sizes != null) {
            padding = sizes.getThird() == BottomSheetBehavior.STATE_EXPANDED ? sizes.getSecond() : sizes.getFirst();
        } else if (activity.isOrderViewState()) {
            View ordersView = activity.getRootBinding().layoutCreatedOrdersView.getRoot();
            BottomSheetBehavior<?> behavior = activity.expandedBottomSheetBehavior;
            padding = behavior == null || behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? ordersView.getHeight() : behavior.getPeekHeight();
        } else if (activity.getBaseBottomSheetBinding().rootView.getVisibility() == View.VISIBLE) {
            padding = activity.getBaseBottomSheetBinding().rootView.getHeight()
                    + activity.getMainBinding().generalViewBaseButtonsContainer.getHeight();
        } else {
            padding = 0;
        }
        AuthorizedActivity.setBottomPadding(activity, padding, animate);
        return Unit.INSTANCE;
    }
}
