/*
 * Reacts to a Boolean login-progress value from the host AuthorizedActivity. Every change first
 * makes the activity's root layout background transparent. If a YandexLikeProgressDialogFragment
 * is already registered under the shared tag, its card is shrunk by an animation. A true value
 * then builds a new dialog carrying the "login via other firm" message and commits it under that
 * same tag, so the next change can find it again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

public final class LoginProgressObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T firm) {
        // The cast accepts only a Boolean or null. Any other payload type throws
        // ClassCastException here, before the background changes.
        Boolean isOtherFirm = (Boolean) firm;
        this.activity.getRootBinding().rootView.setBackgroundColor(ClientUtilsKt.getColorCompat(this.activity, R.color.colorFullTransparent));

        // This is the same tag string that the commit below uses for the fragment and its
        // back-stack entry. That is how a dialog shown by an earlier true value is found again.
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("ckslckasvkj");
        YandexLikeProgressDialogFragment it;
        // The instanceof test is also false when no fragment is found, so the animation step is
        // simply skipped.
        if (fragment instanceof YandexLikeProgressDialogFragment) {
            it = (YandexLikeProgressDialogFragment) fragment;

            CardView card = it.getBinding().yandexLikeProgressCardView;

            Intrinsics.checkNotNullExpressionValue(card, "it");
            // The card scales from 1 down to 0.4 over 100 ms. The listener receives the fragment
            // whose card it animates.
            AnimatorSet animator = AppUtilsKt.createScaleSet(card, 1f, 0.4f);
            animator.setDuration(100);
            animator.addListener(new ProgressCardAnimatorListener(it));
            animator.start();
        }

        Intrinsics.checkNotNullExpressionValue(isOtherFirm, "it");
        // A false value only animates away an existing dialog. A true value does that first and
        // then adds a fresh one, so the old card's animation can still be running while the new
        // dialog is committed.
        if (isOtherFirm) {
            YandexLikeProgressDialogFragment.Companion companion = YandexLikeProgressDialogFragment.COMPANION;

            AuthorizedActivity authorizedActivity = this.activity;
            String string = authorizedActivity.getString(R.string.login_via_other_firm_progress_message);

            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_via_other_firm_progress_message)");
            companion.getClass();
            YandexLikeProgressDialogFragment target = new YandexLikeProgressDialogFragment();
            Bundle bundle = new Bundle();
            // The message travels in the fragment's argument bundle, under the key the fragment is
            // given here.
            bundle.putString("mskg", string);
            target.setArguments(bundle);
            FragmentManager fragmentManager = authorizedActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");


            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The four animator resources are passed in open-enter, open-exit, close-enter,
            // close-exit order.
            transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit, R.animator.fragment_close_enter, R.animator.fragment_close_exit);
            // The container id and the lookup tag used above go into the transaction. The tag is
            // reused for the back-stack call that follows.
            transaction.add(R.id.general_view_fragment_container, target, "ckslckasvkj");
            transaction.addToBackStack("ckslckasvkj");
            transaction.commit();
        }
    }

    public LoginProgressObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }
}
