/*
 * View binding of fragment_password_get (the code entry step, PasswordGetFragment): built by
 * PasswordGetBinder; the root FrameLayout is also the screen's container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.CardViewProgress;

/**
 * Holds nineteen views passed in by its caller and looks none up itself; nothing here checks that
 * they come from one hierarchy.
 */
public final class FragmentPasswordGetBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Typed only as View, so only View's members (visibility, background, clicks) are reachable
     * without a cast.
     */
    public final View enterPassBackground;
    /**
     * A CardViewProgress from the app's extra_views, a different type from the two ProgressBar
     * fields below.
     */
    public final CardViewProgress enterPassProgress;
    public final FrameLayout enterPasswordContainer;
    public final TextView enterPasswordDescription;
    public final MaterialButton enterPasswordHaveNotGotPassword;
    /**
     * The call and SMS entries are parallel triples of the same types (MaterialButton,
     * ProgressBar, FrameLayout), so a caller can handle either one with the same three-view code.
     */
    public final MaterialButton enterPasswordOneMoreCall;
    public final ProgressBar enterPasswordOneMoreCallProgress;
    public final FrameLayout enterPasswordOneMoreCallRoot;
    public final MaterialButton enterPasswordOneMoreSms;
    public final ProgressBar enterPasswordOneMoreSmsProgress;
    public final FrameLayout enterPasswordOneMoreSmsRoot;
    /**
     * Held as the com.chaos PinView type, so that library's own methods are reachable without a
     * cast.
     */
    public final PinView enterPasswordPinView;
    public final LinearLayout enterPasswordRoot;
    public final ScrollView enterPasswordScrollView;
    public final LinearLayout enterPasswordTimer;
    public final TextView enterPasswordTimerSeconds;
    public final FrameLayout enterPasswordTimerSecondsContainer;
    /**
     * An androidx.appcompat Toolbar rather than the platform android.widget.Toolbar, which is the
     * type AppCompat's setSupportActionBar accepts.
     */
    public final Toolbar enterPasswordToolbar;

    /**
     * Takes the nineteen views in order; many share a type (five FrameLayouts, three
     * MaterialButtons, two ProgressBars, two LinearLayouts, two TextViews), so a swapped pair
     * compiles and binds the wrong view.
     */
    public FragmentPasswordGetBinding(FrameLayout rootView, View enterPassBackground, CardViewProgress enterPassProgress,
            FrameLayout enterPasswordContainer, TextView enterPasswordDescription, MaterialButton enterPasswordHaveNotGotPassword,
            MaterialButton enterPasswordOneMoreCall, ProgressBar enterPasswordOneMoreCallProgress, FrameLayout enterPasswordOneMoreCallRoot,
            MaterialButton enterPasswordOneMoreSms, ProgressBar enterPasswordOneMoreSmsProgress, FrameLayout enterPasswordOneMoreSmsRoot,
            PinView enterPasswordPinView, LinearLayout enterPasswordRoot, ScrollView enterPasswordScrollView, LinearLayout enterPasswordTimer,
            TextView enterPasswordTimerSeconds, FrameLayout enterPasswordTimerSecondsContainer, Toolbar enterPasswordToolbar) {
        // There are no null checks: a missing view is stored as null and fails only where a caller
        // uses that field.
        this.rootView = rootView;
        this.enterPassBackground = enterPassBackground;
        this.enterPassProgress = enterPassProgress;
        this.enterPasswordContainer = enterPasswordContainer;
        this.enterPasswordDescription = enterPasswordDescription;
        this.enterPasswordHaveNotGotPassword = enterPasswordHaveNotGotPassword;
        this.enterPasswordOneMoreCall = enterPasswordOneMoreCall;
        this.enterPasswordOneMoreCallProgress = enterPasswordOneMoreCallProgress;
        this.enterPasswordOneMoreCallRoot = enterPasswordOneMoreCallRoot;
        this.enterPasswordOneMoreSms = enterPasswordOneMoreSms;
        this.enterPasswordOneMoreSmsProgress = enterPasswordOneMoreSmsProgress;
        this.enterPasswordOneMoreSmsRoot = enterPasswordOneMoreSmsRoot;
        this.enterPasswordPinView = enterPasswordPinView;
        this.enterPasswordRoot = enterPasswordRoot;
        this.enterPasswordScrollView = enterPasswordScrollView;
        this.enterPasswordTimer = enterPasswordTimer;
        this.enterPasswordTimerSeconds = enterPasswordTimerSeconds;
        this.enterPasswordTimerSecondsContainer = enterPasswordTimerSecondsContainer;
        this.enterPasswordToolbar = enterPasswordToolbar;
    }

    /**
     * Returns rootView as FrameLayout, narrowing ViewBinding's View return so callers need no
     * cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
