/*
 * View binding of fragment_enter_phone_and_pass, the host of the phone and code steps: the
 * background, the container the steps are shown in and the progress card over them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import telsanix.all.ui.extra_views.CardViewProgress;

public final class FragmentEnterPhoneAndPassBinding implements ViewBinding {
    public final FrameLayout root;
    public final View enterPhoneAndPassBackground;
    public final FrameLayout enterPhoneAndPassContainer;
    public final CardViewProgress enterPhoneAndPassProgress;

    public FragmentEnterPhoneAndPassBinding(FrameLayout root, View enterPhoneAndPassBackground, FrameLayout enterPhoneAndPassContainer,
                                            CardViewProgress enterPhoneAndPassProgress) {
        this.root = root;
        this.enterPhoneAndPassBackground = enterPhoneAndPassBackground;
        this.enterPhoneAndPassContainer = enterPhoneAndPassContainer;
        this.enterPhoneAndPassProgress = enterPhoneAndPassProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
