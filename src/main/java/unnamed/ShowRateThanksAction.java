/*
 * No-argument action that shows a thank-you-for-rating info dialog. The text comes from the
 * fragment's string resource, and the dialog is shown through the activity's support fragment
 * manager into the general view container. The action returns uq2.a.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowRateThanksAction extends Lambda implements Function0 {
    public final RateMyRideFragment fragment;
    public final FragmentActivity activity;

    public ShowRateThanksAction(RateMyRideFragment driverDetailsFragment, FragmentActivity activity) {
        super(0);
        this.fragment = driverDetailsFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InfoDialogFragment dialog = InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion, this.fragment.getString(R.string.order_rate_thanks_for_rate), false, null, 6);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
        // The dialog is placed into the general_view_fragment_container view.
        dialog.showDialog(supportFragmentManager, R.id.general_view_fragment_container);
        return Unit.INSTANCE;
    }
}
