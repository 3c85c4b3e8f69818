/*
 * Runs once, after the activity's views have real sizes: it positions the top container, sizes the
 * top gradient, signals the activity and pads the bottom sheet. Every size is read from laid-out
 * views. The listener removes itself during its first callback, so this work happens once per
 * registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AuthorizedActivity activity;
    public final Boolean isExpanded;

    public BottomSheetLayoutListener(AuthorizedActivity authorizedActivity, Boolean bool) {
        this.activity = authorizedActivity;
        this.isExpanded = bool;
    }

    @Override
    public void onGlobalLayout() {
        // The offset is a sixth of the container height. For a height of 600 it is 100, which
        // gives a translation of -100 minus 4 dp when not expanded and +100 when expanded.
        int dimen = AppUtilsKt.intOrZero(this.activity.getRootBinding().topContainer.getHeight()) / 6;
        LinearLayout linearLayout = this.activity.getRootBinding().topContainer;
        Boolean bool = this.isExpanded;
        ListUtils.checkExpression(bool, "it");
        linearLayout.setTranslationY(!bool.booleanValue() ? (float) (-dimen) - ((float) ClientUtilsKt.dp(4)) : (float) dimen);
        View view = this.activity.getRootBinding().generalViewTopGradient;
        ListUtils.checkExpression(view, "rootBinding.generalViewTopGradient");
        // The gradient height is three times the header panel height, for example 240 for an
        // 80-pixel header.
        AppUtilsKt.setSize(view, -1, AppUtilsKt.intOrZero(this.activity.getPanelsBinding().headerPanel.getHeight()) * 3);
        this.activity.onPanelsLaidOut();
        // Removing the listener here stops the sizing from repeating on every later layout pass.
        // The padding below still runs within this same callback.
        this.activity.getRootBinding().topContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ConstraintLayout constraintLayout = this.activity.getBaseBottomSheetBinding().root;
        ListUtils.checkExpression(constraintLayout, "baseBottomSheetBinding.root");
        // The bottom padding equals the footer panel height measured in this layout pass.
        AppUtilsKt.setBottomPadding(constraintLayout, AppUtilsKt.intOrZero(this.activity.getPanelsBinding().footerPanel.getHeight()));
    }
}
