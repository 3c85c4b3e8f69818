/*
 * View binding of fragment_preferences: the root FrameLayout, the app bar and toolbar, the
 * language row, the switches (confirm order creation, driver calls, zoom buttons, system font
 * size) with their rows and labels, the custom font size slider, the content container, the
 * progress card and the connection error panel with its retry button.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.suke.widget.SwitchButton;

import telsanix.all.ui.extra_views.CardViewProgress;

/**
 * Holds the views of fragment_preferences exactly as the constructor receives them; it does no
 * lookups itself.
 */
public final class PreferencesBinding implements ViewBinding {
    /**
     * The view getRoot returns, separate from the root field below even though both are
     * FrameLayouts.
     */
    public final FrameLayout rootView;
    public final AppBarLayout appbar;
    public final MaterialButton changeLanguageButton;
    public final TextView changeLanguageText;
    public final LinearLayout confirmOrderCreateContainer;
    public final SwitchButton confirmOrderCreateSwitch;
    public final TextView confirmOrderCreateText;
    public final LinearLayout connectionErrorContainer;
    /**
     * Retry button of the error panel held in connectionErrorContainer.
     */
    public final MaterialButton connectionRepeat;
    public final LinearLayout container;
    /**
     * Checked means the driver may not call: PreferenceSwitchListener kind 0 sends the negation of
     * this switch, so checked sends false.
     */
    public final SwitchButton disableCallNotifications;
    public final LinearLayout disableCallNotificationsContainer;
    public final TextView enableCallText;
    public final LinearLayout enableZoomButtonsContainer;
    public final SwitchButton enableZoomButtonsSwitch;
    public final TextView enableZoomButtonsText;
    /**
     * A second FrameLayout kept apart from rootView; getRoot never returns it.
     */
    public final FrameLayout root;
    public final CardViewProgress progress;
    public final Toolbar toolbar;
    /**
     * Row holding the custom size slider; PreferenceSwitchListener kind 2 hides it while the
     * system font size switch is checked and shows it when unchecked.
     */
    public final LinearLayout useCustomFontSize;
    /**
     * Its value is cast to int and used as an index into TextSize.values(), so it must stay
     * between 0 and the number of sizes minus one; for example, a value of 2.0 picks the third
     * size.
     */
    public final Slider useCustomFontSizeSlider;
    public final TextView useCustomFontSizeText;
    public final LinearLayout useSystemFontSize;
    public final SwitchButton useSystemFontSizeSwitch;
    public final TextView useSystemFontSizeText;

    /**
     * Arguments are stored in the order given, and several neighbouring ones share a type
     * (SwitchButtons, TextViews, LinearLayouts, FrameLayouts), so swapping two of them still
     * compiles but binds the wrong view.
     */
    public PreferencesBinding(FrameLayout rootView, AppBarLayout appbar, MaterialButton changeLanguageButton,
                              TextView changeLanguageText, LinearLayout confirmOrderCreateContainer,
                              SwitchButton confirmOrderCreateSwitch, TextView confirmOrderCreateText,
                              LinearLayout connectionErrorContainer, MaterialButton connectionRepeat,
                              LinearLayout container, SwitchButton disableCallNotifications,
                              LinearLayout disableCallNotificationsContainer, TextView enableCallText,
                              LinearLayout enableZoomButtonsContainer, SwitchButton enableZoomButtonsSwitch,
                              TextView enableZoomButtonsText, FrameLayout root, CardViewProgress progress,
                              Toolbar toolbar, LinearLayout useCustomFontSize, Slider useCustomFontSizeSlider,
                              TextView useCustomFontSizeText, LinearLayout useSystemFontSize,
                              SwitchButton useSystemFontSizeSwitch, TextView useSystemFontSizeText) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.changeLanguageButton = changeLanguageButton;
        this.changeLanguageText = changeLanguageText;
        this.confirmOrderCreateContainer = confirmOrderCreateContainer;
        this.confirmOrderCreateSwitch = confirmOrderCreateSwitch;
        this.confirmOrderCreateText = confirmOrderCreateText;
        this.connectionErrorContainer = connectionErrorContainer;
        this.connectionRepeat = connectionRepeat;
        this.container = container;
        this.disableCallNotifications = disableCallNotifications;
        this.disableCallNotificationsContainer = disableCallNotificationsContainer;
        this.enableCallText = enableCallText;
        this.enableZoomButtonsContainer = enableZoomButtonsContainer;
        this.enableZoomButtonsSwitch = enableZoomButtonsSwitch;
        this.enableZoomButtonsText = enableZoomButtonsText;
        this.root = root;
        this.progress = progress;
        this.toolbar = toolbar;
        this.useCustomFontSize = useCustomFontSize;
        this.useCustomFontSizeSlider = useCustomFontSizeSlider;
        this.useCustomFontSizeText = useCustomFontSizeText;
        this.useSystemFontSize = useSystemFontSize;
        this.useSystemFontSizeSwitch = useSystemFontSizeSwitch;
        this.useSystemFontSizeText = useSystemFontSizeText;
    }

    /**
     * Returns rootView, the view the fragment shows, not the inner root FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
