/*
 * When invoked, starts two value animations on the authorized activity that both count from 1 to
 * 0. One runs over 250 ms and feeds listener mode 2, the other runs over 350 ms and feeds mode 3.
 * They start back to back without waiting, so they run in parallel and the second ends 100 ms
 * after the first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedAnimationsAction extends Lambda implements Function0 {
    public final AuthorizedActivity $activity;

    public AuthorizedAnimationsAction(AuthorizedActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ValueAnimator animation = ValueAnimator.ofFloat(1.0f, 0.0f);
        AuthorizedActivity activity = this.$activity;
        animation.setDuration(250L);
        animation.addUpdateListener(new AuthorizedAnimatorListener(activity, 2));
        animation.start();
        ValueAnimator animation2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        AuthorizedActivity activity2 = this.$activity;
        animation2.setDuration(350L);
        animation2.addUpdateListener(new AuthorizedAnimatorListener(activity2, 3));
        animation2.start();
        return Unit.INSTANCE;
    }
}
