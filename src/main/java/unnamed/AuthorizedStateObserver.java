/*
 * Handles every AuthorizedViewModel.State emitted for the authorized main screen by running it
 * through the activity's refresh steps in a fixed sequence. First comes the panel animation for
 * Opened and Closed. Then header, menu, overlays, buttons, map, camera, selection and global
 * progress are refreshed, and finally map target tracking and the order panel. On the first state
 * only, it also posts a delayed InitialStateTask to the main thread. The observer keeps no state
 * of its own; the one-shot flag lives on the activity's view model.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.core.util.TimeUtils;
import com.bumptech.glide.manager.TargetTracker;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import androidx.lifecycle.Observer;

public final class AuthorizedStateObserver<T> implements Observer<T> {
    public final AuthorizedActivity activity;

    public AuthorizedStateObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T t) {
        // T is cast unchecked, so a value that is not a State throws ClassCastException.
        AuthorizedViewModel.State state = (AuthorizedViewModel.State) t;
        Logger.Companion.log(Intrinsics.stringPlus("New state: ", state));
        AuthorizedActivity activity1 = this.activity;
        int i = AuthorizedActivity.UNSET;
        // Schedule the delayed task only once, on the first received state
        if (!activity1.getViewModel().firstStateHandled) {
            activity1.getViewModel().firstStateHandled = true;
            int i2 = Delays.UNSET;
            MainThread.Companion.postDelayed(TimeUtils.duration(0, 500, 1), new InitialStateTask(activity1));
        }
        if (state instanceof AuthorizedViewModel.State.Opened) {
            // Opened and Closed run the panel animator in opposite directions, and a null animator
            // is skipped. Only Opened also runs the state checker.
            ValueAnimator animator = AuthorizedActivity.createPanelAnimator(this.activity, true);
            if (animator != null) {
                animator.start();
            }
            AuthorizedActivity.getStateChecker(this.activity).check();
        } else if (state instanceof AuthorizedViewModel.State.Closed) {
            ValueAnimator animator = AuthorizedActivity.createPanelAnimator(this.activity, false);
            if (animator != null) {
                animator.start();
            }
        } else if (!(state instanceof AuthorizedViewModel.State.Idle) && !(state instanceof AuthorizedViewModel.State.Loading)) {
            boolean z = state instanceof AuthorizedViewModel.State.Tracking;
        }
        this.activity.updateHeader();
        this.activity.updateMenu();
        AuthorizedActivity activity2 = this.activity;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the current-orders panel keeps its layout
        // space while hidden.
        activity2.getRootBinding().currentOrdersPanel.getRoot().setVisibility(activity2.isInCurrentOrders() ? 0 : 4);
        View background = activity2.getRootBinding().generalViewTransparentBackground;
        Intrinsics.checkNotNullExpressionValue(background, "rootBinding.generalViewTransparentBackground");
        ViewUtils.setVisible(background, activity2.isInCurrentOrders());
        this.activity.updateBottomPanel();
        this.activity.updateButtons();
        AuthorizedActivity activity3 = this.activity;
        LinearLayout layout = activity3.getRootBinding().generalViewUnsupportedZone.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "rootBinding.generalViewUnsupportedZone.root");
        ViewUtils.setVisible(layout, activity3.isUnsupportedZone());
        AuthorizedActivity activity4 = this.activity;
        ConstraintLayout selectFromMapRoot = (ConstraintLayout) activity4.getRootBinding().selectFromMap.root;
        Intrinsics.checkNotNullExpressionValue(selectFromMapRoot, "rootBinding.selectFromMap.root");
        ViewUtils.setVisible(selectFromMapRoot, activity4.isSelectingFromMap());
        this.activity.updateAddressViews();
        this.activity.updateMapControls();
        this.activity.updateOrderViews();
        AuthorizedActivity.updatePanels(this.activity);
        AuthorizedActivity.updateCamera(this.activity, null, false, 3);
        AuthorizedActivity activity6 = this.activity;
        AuthorizedActivity.applySelection(activity6, activity6.getSelection());
        CardViewProgress progress = this.activity.getRootBinding().generalViewGlobalProgressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "rootBinding.generalViewGlobalProgressBar");
        // The global progress bar is visible only in the Loading state.
        ViewUtils.setVisible(progress, state instanceof AuthorizedViewModel.State.Loading);
        MapPresenter presenter = this.activity.getMapPresenter();
        Intrinsics.checkNotNullParameter(state, "state");
        TargetTracker tracker = presenter.getTargetTracker();
        // Tracking is active only when the state equals Tracking.INSTANCE. Any other state clears
        // the target. In Tracking, a target the tracker already holds is applied again, if there
        // is one.
        if (!(tracker.active = Intrinsics.areEqual(state, AuthorizedViewModel.State.Tracking.INSTANCE))) {
            tracker.setTarget(null);
        } else {
            MapTarget target = tracker.target;
            if (target != null) {
                tracker.applyTarget(target);
            }
        }
        AuthorizedActivity activity7 = this.activity;
        // mapOverlay and currentOrdersView may be null; each is updated only when present.
        MapOverlay overlay = activity7.mapOverlay;
        if (overlay != null) {
            overlay.selectingFromMap = activity7.isSelectingFromMap();
            overlay.update();
        }
        AuthorizedActivity activity8 = this.activity;
        CurrentOrdersView currentOrdersView = activity8.currentOrdersView;
        if (currentOrdersView != null) {
            currentOrdersView.setInCurrentOrders(activity8.isInCurrentOrders());
        }
        this.activity.updateBackButton();
        // Any state other than Opened drops the order panel's pending action and updates its state
        // with both flags false. This runs after every other refresh step.
        if (!(state instanceof AuthorizedViewModel.State.Opened)) {
            PanelState panelState = this.activity.getOrderPanel().panelState;
            panelState.pendingAction = null;
            panelState.update(false, false);
        }
    }
}
