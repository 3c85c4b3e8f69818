/*
 * Observes a numeric count. When the count is positive, it shows the main binding's notification
 * badge with "!". It always forwards the count to navMenuController when one is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class BadgeCountObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public BadgeCountObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T t) {
        int intValue = ((Number) t).intValue();
        // A count of zero or less leaves the badge as it is; this observer never hides it.
        if (intValue > 0) {
            TextView textView = activity.getMainBinding().generalViewNotificationBadge;
            Intrinsics.checkNotNullExpressionValue(textView, "mainBinding.generalViewNotificationBadge");
            ViewUtils.setVisible(textView, true);
            activity.getMainBinding().generalViewNotificationBadge.setText("!");
        }
        PromocodeEvent navMenuController = activity.navMenuController;
        if (navMenuController != null) {
            navMenuController.setNotificationCount(intValue);
        }
    }
}
