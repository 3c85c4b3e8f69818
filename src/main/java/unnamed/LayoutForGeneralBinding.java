/*
 * Binding of layout_for_general, the authorized main screen: the map container, the
 * bottom sheets, the chip row and buttons over the map, the loader, the navigation drawer and
 * the panels shown for some states (unsupported zone, created orders, select on map).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import com.calrarex.viewsset.chupachups.ChupaChupsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;
import telsanix.all.ui.custom_views.BottomSheetTitleView;
import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;

/**
 * Holds views that a caller has already found in the inflated layout. The constructor only stores
 * them, apart from titleBar, which it looks up itself.
 */
public final class LayoutForGeneralBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot and the view under which title_bar is
     * searched.
     */
    public final FrameLayout rootView;
    public final FrameLayout forHybridTooltipContainer;
    /**
     * Bindings of included layouts (this one and the other ...Binding fields) are whole
     * ViewBindings, so their own views are reached through them rather than through this class.
     */
    public final BaseBottomSheetBinding generalBottomsheetRootContainer;
    /**
     * Views of other libraries (TextViewRichDrawable, FirstPositionFixedChipRow, ChupaChupsView,
     * CardViewProgress) are held as given; this class calls no method on them.
     */
    public final TextViewRichDrawable generalViewBonusesMainButton;
    public final FirstPositionFixedChipRow generalViewChipRowFirstFixed;
    public final ChupaChupsView generalViewChupaChups;
    public final ImageView generalViewChupaChupsBrick;
    public final TextView generalViewChupaChupsDriverArriveText;
    public final ImageView generalViewChupaChupsProgress;
    public final MaterialButton generalViewDispatcherCallButton;
    public final FrameLayout generalViewFragmentContainer;
    public final CardViewProgress generalViewGlobalProgressBar;
    public final LinearLayout generalViewInitErrorActionButtonContainer;
    public final MaterialButton generalViewInitializrAddActionButton;
    /**
     * Plain View fields (this one, the top gradient and the transparent background) carry no
     * widget type, so only View methods such as visibility and background apply without a cast.
     */
    public final View generalViewLoaderBackground;
    public final ImageView generalViewLogoImage;
    public final CoordinatorLayout generalViewMainCoordinator;
    public final FrameLayout generalViewMapViewContainer;
    public final DrawerLayout generalViewNavigationDrawer;
    public final NavigationView generalViewNavigationView;
    public final NavigationViewLayoutBinding generalViewNavigationViewLayoutRoot;
    public final ConstraintLayout generalViewParentViewGroup;
    public final View generalViewTopGradient;
    public final View generalViewTransparentBackground;
    public final UnsupportedZoneBinding generalViewUnsupportedZone;
    public final FloatingActionButton generalViewUserLocationButton;
    public final CreatedOrdersViewBinding layoutCreatedOrdersView;
    public final SelectFromMapBinding selectFromMap;
    // The main bottom sheet's title bar (title_bar), looked up under the root.
    public final ViewBottomsheetTitleBinding titleBar;

    /**
     * Arguments are stored in the order given, and several share a type: four FrameLayouts
     * counting rootView, three ImageViews, two MaterialButtons and three plain Views. Swapping two
     * of the same type still compiles but binds the wrong view, and no argument is checked for
     * null.
     */
    public LayoutForGeneralBinding(FrameLayout rootView, FrameLayout forHybridTooltipContainer, BaseBottomSheetBinding generalBottomsheetRootContainer, TextViewRichDrawable generalViewBonusesMainButton, FirstPositionFixedChipRow generalViewChipRowFirstFixed, ChupaChupsView generalViewChupaChups, ImageView generalViewChupaChupsBrick, TextView generalViewChupaChupsDriverArriveText, ImageView generalViewChupaChupsProgress, MaterialButton generalViewDispatcherCallButton, FrameLayout generalViewFragmentContainer, CardViewProgress generalViewGlobalProgressBar, LinearLayout generalViewInitErrorActionButtonContainer, MaterialButton generalViewInitializrAddActionButton, View generalViewLoaderBackground, ImageView generalViewLogoImage, CoordinatorLayout generalViewMainCoordinator, FrameLayout generalViewMapViewContainer, DrawerLayout generalViewNavigationDrawer, NavigationView generalViewNavigationView, NavigationViewLayoutBinding generalViewNavigationViewLayoutRoot, ConstraintLayout generalViewParentViewGroup, View generalViewTopGradient, View generalViewTransparentBackground, UnsupportedZoneBinding generalViewUnsupportedZone, FloatingActionButton generalViewUserLocationButton, CreatedOrdersViewBinding layoutCreatedOrdersView, SelectFromMapBinding selectFromMap) {
        // The fields are final, so each view is fixed for the binding's life, and a newly inflated
        // layout needs a new binding.
        this.rootView = rootView;
        this.forHybridTooltipContainer = forHybridTooltipContainer;
        this.generalBottomsheetRootContainer = generalBottomsheetRootContainer;
        this.generalViewBonusesMainButton = generalViewBonusesMainButton;
        this.generalViewChipRowFirstFixed = generalViewChipRowFirstFixed;
        this.generalViewChupaChups = generalViewChupaChups;
        this.generalViewChupaChupsBrick = generalViewChupaChupsBrick;
        this.generalViewChupaChupsDriverArriveText = generalViewChupaChupsDriverArriveText;
        this.generalViewChupaChupsProgress = generalViewChupaChupsProgress;
        this.generalViewDispatcherCallButton = generalViewDispatcherCallButton;
        this.generalViewFragmentContainer = generalViewFragmentContainer;
        this.generalViewGlobalProgressBar = generalViewGlobalProgressBar;
        this.generalViewInitErrorActionButtonContainer = generalViewInitErrorActionButtonContainer;
        this.generalViewInitializrAddActionButton = generalViewInitializrAddActionButton;
        this.generalViewLoaderBackground = generalViewLoaderBackground;
        this.generalViewLogoImage = generalViewLogoImage;
        this.generalViewMainCoordinator = generalViewMainCoordinator;
        this.generalViewMapViewContainer = generalViewMapViewContainer;
        this.generalViewNavigationDrawer = generalViewNavigationDrawer;
        this.generalViewNavigationView = generalViewNavigationView;
        this.generalViewNavigationViewLayoutRoot = generalViewNavigationViewLayoutRoot;
        this.generalViewParentViewGroup = generalViewParentViewGroup;
        this.generalViewTopGradient = generalViewTopGradient;
        this.generalViewTransparentBackground = generalViewTransparentBackground;
        this.generalViewUnsupportedZone = generalViewUnsupportedZone;
        this.generalViewUserLocationButton = generalViewUserLocationButton;
        this.layoutCreatedOrdersView = layoutCreatedOrdersView;
        this.selectFromMap = selectFromMap;
        // Runs after all other fields are set and needs only rootView: findViewById searches
        // rootView and its descendants for title_bar. The result must be a BottomSheetTitleView,
        // or the cast throws ClassCastException; a missing view gives null, so reading binding
        // throws NullPointerException, and either way the constructor fails. The binding object is
        // read once here, so titleBar keeps that instance.
        this.titleBar = ((BottomSheetTitleView) rootView.findViewById(telsanix.taxi711.R.id.title_bar)).binding;
    }

    /**
     * Declared to return View rather than FrameLayout, so callers needing FrameLayout methods use
     * the rootView field instead of casting.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
