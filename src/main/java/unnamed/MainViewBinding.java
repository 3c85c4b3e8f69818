/*
 * Binding of the main screen's map controls inside general_view_parent_view_group: the
 * buttons over the map, the first point view, the top alert and banner, the map type selector and
 * the zoom buttons.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import telsanix.all.ui.custom_views.ShimmerMaterialButton;
import telsanix.all.ui.main_screen.authorized.main.view.map_type_selector.MapTypeSelectorViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.plus_minus_view.PlusMinusViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view.FirstPointViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.top_alert.TopAlertViewImpl;

/**
 * Holds direct references to the inflated views, so callers reach each control through a field
 * instead of looking it up by id; one instance belongs to one inflated view tree.
 */
public final class MainViewBinding implements ViewBinding {
    /**
     * Every field is final and set once in the constructor without null checks, so whoever builds
     * the binding must pass each view, and the binding never switches to another tree.
     */
    public final View rootView;
    public final FrameLayout generalViewBaseButtonsContainer;
    public final FloatingActionButton generalViewChooseMapTypeButton;
    public final ShimmerMaterialButton generalViewCreateOrderButton;
    public final FirstPointViewImpl generalViewFirstPointView;
    /**
     * The badge is a plain TextView, so whatever it shows is set as its text.
     */
    public final TextView generalViewNotificationBadge;
    public final FloatingActionButton generalViewOpenNavigationViewButton;
    public final TopAlertViewImpl generalViewTopAlert;
    /**
     * The banner is typed only as View, while its icon and title are separate fields, so a change
     * to the banner's look may have to touch all three.
     */
    public final View generalViewTopBanner;
    public final AppCompatImageView generalViewTopBannerIcon;
    public final AppCompatTextView generalViewTopBannerTitle;
    public final MapTypeSelectorViewImpl mapTypeCardViewLayout;
    public final PlusMinusViewImpl zoomButtonsCardView;

    /**
     * Views are taken by position in field order, and several parameters share a type (the two
     * FloatingActionButtons, the root and the banner as View), so swapping two of them still
     * compiles and binds the wrong view.
     */
    public MainViewBinding(View rootView, FrameLayout generalViewBaseButtonsContainer, FloatingActionButton generalViewChooseMapTypeButton, ShimmerMaterialButton generalViewCreateOrderButton, FirstPointViewImpl generalViewFirstPointView, TextView generalViewNotificationBadge, FloatingActionButton generalViewOpenNavigationViewButton, TopAlertViewImpl generalViewTopAlert, View generalViewTopBanner, AppCompatImageView generalViewTopBannerIcon, AppCompatTextView generalViewTopBannerTitle, MapTypeSelectorViewImpl mapTypeCardViewLayout, PlusMinusViewImpl zoomButtonsCardView) {
        this.rootView = rootView;
        this.generalViewBaseButtonsContainer = generalViewBaseButtonsContainer;
        this.generalViewChooseMapTypeButton = generalViewChooseMapTypeButton;
        this.generalViewCreateOrderButton = generalViewCreateOrderButton;
        this.generalViewFirstPointView = generalViewFirstPointView;
        this.generalViewNotificationBadge = generalViewNotificationBadge;
        this.generalViewOpenNavigationViewButton = generalViewOpenNavigationViewButton;
        this.generalViewTopAlert = generalViewTopAlert;
        this.generalViewTopBanner = generalViewTopBanner;
        this.generalViewTopBannerIcon = generalViewTopBannerIcon;
        this.generalViewTopBannerTitle = generalViewTopBannerTitle;
        this.mapTypeCardViewLayout = mapTypeCardViewLayout;
        this.zoomButtonsCardView = zoomButtonsCardView;
    }

    @Override
    public View getRoot() {
        // Returns the view given at construction, the root that the ViewBinding contract hands to
        // whoever shows this layout.
        return this.rootView;
    }
}
