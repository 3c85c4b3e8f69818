/*
 * Builds a FragmentPasswordGetBinding from a fragment's root view by looking up each required view
 * by id in a fixed order, and fails on the first one that is missing. The root view, cast to
 * FrameLayout, is passed both as the binding's root and as enterPasswordContainer. The variable id
 * always holds the id being looked up, so when the nested checks fall through, the exception names
 * exactly the view that was absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * PasswordGetFragment hands a new instance to ViewUtils.fragmentViewBinding, and this class turns
 * the fragment it is given into the binding.
 */
public final class PasswordGetBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    public PasswordGetBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView() supplies the root view, and every lookup below starts from it with
        // ViewUtils.findViewByIdRecursive.
        View rootView = fragment.requireView();
        // id is updated before each lookup, so when a null result drops out of the nesting it
        // names the view that was being searched.
        int id = R.id.enter_pass_background;
        // Unlike the other lookups, this result is not cast, so a view of any type is accepted for
        // the background.
        View enterPassBackground = ViewUtils.findViewByIdRecursive(rootView, R.id.enter_pass_background);
        if (enterPassBackground != null) {
            id = R.id.enter_pass_progress;
            // This cast and the ones below throw ClassCastException, not the missing-view
            // exception, when a view with the right id has a different type.
            CardViewProgress enterPassProgress = (CardViewProgress) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_pass_progress);
            if (enterPassProgress != null) {
                // The root is cast without any lookup, so a layout whose root is not a FrameLayout
                // fails here with ClassCastException before the description is searched.
                FrameLayout enterPasswordContainer = (FrameLayout) rootView;
                id = R.id.enter_password_description;
                TextView enter_password_description = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_description);
                if (enter_password_description != null) {
                    id = R.id.enter_password_have_not_got_password;
                    MaterialButton btnHaveNotGotPassword = (MaterialButton) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_have_not_got_password);
                    if (btnHaveNotGotPassword != null) {
                        id = R.id.enter_password_one_more_call;
                        MaterialButton btnOneMoreCall = (MaterialButton) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_call);
                        if (btnOneMoreCall != null) {
                            id = R.id.enter_password_one_more_call_progress;
                            ProgressBar callProgress = (ProgressBar) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_call_progress);
                            if (callProgress != null) {
                                id = R.id.enter_password_one_more_call_root;
                                FrameLayout callContainer = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_call_root);
                                if (callContainer != null) {
                                    id = R.id.enter_password_one_more_sms;
                                    MaterialButton btnOneMoreSms = (MaterialButton) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_sms);
                                    if (btnOneMoreSms != null) {
                                        id = R.id.enter_password_one_more_sms_progress;
                                        ProgressBar smsProgress = (ProgressBar) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_sms_progress);
                                        if (smsProgress != null) {
                                            id = R.id.enter_password_one_more_sms_root;
                                            FrameLayout smsContainer = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_one_more_sms_root);
                                            if (smsContainer != null) {
                                                id = R.id.enter_password_pin_view;
                                                // The pin field is a PinView from com.chaos.view;
                                                // PasswordGetFragment attaches its text watcher to
                                                // it and gives it focus.
                                                PinView enter_password_pin_view = (PinView) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_pin_view);
                                                if (enter_password_pin_view != null) {
                                                // Lookups continue in the same order, and only the
                                                // first missing id in this sequence is reported,
                                                // even if later ones are also missing.
                                                id = R.id.enter_password_root;
                                                LinearLayout llEnterPassword = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_root);
                                                if (llEnterPassword != null) {
                                                    id = R.id.enter_password_scroll_view;
                                                    ScrollView enter_password_scroll_view = (ScrollView) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_scroll_view);
                                                    if (enter_password_scroll_view != null) {
                                                        id = R.id.enter_password_timer;
                                                        LinearLayout enterPasswordTimer = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_timer);
                                                        if (enterPasswordTimer != null) {
                                                            id = R.id.enter_password_timer_seconds;
                                                            TextView tvEnterPasswordTimerSeconds = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_timer_seconds);
                                                            if (tvEnterPasswordTimerSeconds != null) {
                                                                id = R.id.enter_password_timer_seconds_container;
                                                                FrameLayout llEnterPasswordTimerSeconds = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_timer_seconds_container);
                                                                if (llEnterPasswordTimerSeconds != null) {
                                                                    id = R.id.enter_password_toolbar;
                                                                    Toolbar enter_password_toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(rootView, R.id.enter_password_toolbar);
                                                                    if (enter_password_toolbar != null) {
                                                                        // Arguments must follow the
                                                                        // FragmentPasswordGetBinding constructor order; the
                                                                        // root appears first and again fourth as
                                                                        // enterPasswordContainer.
                                                                        FragmentPasswordGetBinding binding = new FragmentPasswordGetBinding(enterPasswordContainer, enterPassBackground, enterPassProgress, enterPasswordContainer, enter_password_description, btnHaveNotGotPassword, btnOneMoreCall, callProgress, callContainer, btnOneMoreSms, smsProgress, smsContainer, enter_password_pin_view, llEnterPassword, enter_password_scroll_view, enterPasswordTimer, tvEnterPasswordTimerSeconds, llEnterPasswordTimerSeconds, enter_password_toolbar);
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a layout without
        // enter_password_timer leaves id at R.id.enter_password_timer, and the message becomes
        // this prefix followed by that id's full resource name.
        String str = "Missing required view with ID: ";
        String concat = str.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }
}
