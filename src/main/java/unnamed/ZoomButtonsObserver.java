/*
 * Shows or hides the zoom plus/minus card in the authorized activity's main binding to match each
 * Boolean value it receives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.main_screen.authorized.main.view.plus_minus_view.PlusMinusViewImpl;

public final class ZoomButtonsObserver<T> implements Observer<T> {
    public final AuthorizedActivity activity;

    public ZoomButtonsObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void accept(final T t) {
        // Only Boolean values are accepted; any other type throws ClassCastException at this cast.
        boolean booleanValue = ((Boolean) t).booleanValue();
        PlusMinusViewImpl plusMinusView = this.activity.getMainBinding().zoomButtonsCardView;
        Intrinsics.checkNotNullExpressionValue(plusMinusView, "mainBinding.zoomButtonsCardView");
        AppUtilsKt.setVisible(plusMinusView, booleanValue);
    }
}
