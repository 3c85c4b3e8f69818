/*
 * Binding of the current-order card (fragment_order_view_item): the views CurrentOrderViewBinder
 * looks up, held under their layout ids, with the scroll view as root.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.romainpiel.shimmer.ShimmerTextView;
import com.suke.widget.SwitchButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import telsanix.all.ui.custom_views.FabWithText;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;

/**
 * The constructor stores every view the caller passes, unchanged, and looks up one more itself,
 * the price checkbox, under the root by its id. getRoot returns the NestedScrollView. Nothing here
 * reads or changes a view after construction; callers reach the views through these final fields.
 */
public final class CurrentOrderBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CurrentPointsViewImpl addresses;
    public final FabWithText alreadyGo;
    public final FabWithText callToDriver;
    public final FabWithText cancelOrderFirst;
    public final FabWithText cancelOrderSecond;
    public final FabWithText changeBonus;
    public final FabWithText changePrice;
    public final FabWithText chatWithDriver;
    public final TextView chatWithDriverBadge;
    /**
     * The badge and this container are held apart from the chatWithDriver button, so each can be
     * shown or hidden on its own.
     */
    public final FrameLayout chatWithDriverContainer;
    public final FabWithText createOneMoreOrderFirst;
    /**
     * Unlike createOneMoreOrderFirst, this is a plain TextView, so FabWithText calls do not apply
     * to it.
     */
    public final TextView createOneMoreOrderSecond;
    public final AppCompatImageView driverAvatar;
    public final TextView driverCarColor;
    public final TextView driverCarModel;
    public final TextView driverCarPlate;
    public final ConstraintLayout driverCard;
    public final TextView driverName;
    /**
     * fabContainerDriverFound and fabContainerSearchCar are separate ConstraintLayouts, so each
     * can be shown on its own.
     */
    public final ConstraintLayout fabContainerDriverFound;
    public final ConstraintLayout fabContainerSearchCar;
    /**
     * This is a Material Components LinearProgressIndicator, while searchNewDriverProgress is a
     * platform ProgressBar, so the two take different calls.
     */
    public final LinearProgressIndicator horizontalProgress;
    public final LinearLayout orderDetails;
    public final TextView orderDetailsSubtitle;
    /**
     * A LinearLayout held from the card; it is neither View.getParent nor the binding's root.
     */
    public final LinearLayout parent;
    public final FabWithText searchNewDriverButton;
    public final FrameLayout searchNewDriverContainer;
    public final ProgressBar searchNewDriverProgress;
    public final FabWithText setTaximeter;
    public final FrameLayout showLocationContainer;
    public final SwitchButton showLocationSwitch;
    public final TextViewRichDrawable showLocationTextView;
    public final TextView subtitle;
    /**
     * title is a ShimmerTextView rather than a plain TextView, so that library's shimmer calls can
     * be made on it.
     */
    public final ShimmerTextView title;
    // The order's price checkbox (ResetPriceCheckboxAction unchecks it), looked up under the root.
    public final CheckBox priceCheckBox;

    /**
     * Views are taken by position, and many share a type (FabWithText, TextView, FrameLayout,
     * ConstraintLayout), so two swapped arguments of the same type still compile but bind each
     * field to the other's view; the checkbox is the one field not passed in.
     */
    public CurrentOrderBinding(NestedScrollView rootView, CurrentPointsViewImpl addresses, FabWithText alreadyGo, FabWithText callToDriver, FabWithText cancelOrderFirst, FabWithText cancelOrderSecond, FabWithText changeBonus, FabWithText changePrice, FabWithText chatWithDriver, TextView chatWithDriverBadge, FrameLayout chatWithDriverContainer, FabWithText createOneMoreOrderFirst, TextView createOneMoreOrderSecond, AppCompatImageView driverAvatar, TextView driverCarColor, TextView driverCarModel, TextView driverCarPlate, ConstraintLayout driverCard, TextView driverName, ConstraintLayout fabContainerDriverFound, ConstraintLayout fabContainerSearchCar, LinearProgressIndicator horizontalProgress, LinearLayout orderDetails, TextView orderDetailsSubtitle, LinearLayout parent, FabWithText searchNewDriverButton, FrameLayout searchNewDriverContainer, ProgressBar searchNewDriverProgress, FabWithText setTaximeter, FrameLayout showLocationContainer, SwitchButton showLocationSwitch, TextViewRichDrawable showLocationTextView, TextView subtitle, ShimmerTextView title) {
        this.rootView = rootView;
        this.addresses = addresses;
        this.alreadyGo = alreadyGo;
        this.callToDriver = callToDriver;
        this.cancelOrderFirst = cancelOrderFirst;
        this.cancelOrderSecond = cancelOrderSecond;
        this.changeBonus = changeBonus;
        this.changePrice = changePrice;
        this.chatWithDriver = chatWithDriver;
        this.chatWithDriverBadge = chatWithDriverBadge;
        this.chatWithDriverContainer = chatWithDriverContainer;
        this.createOneMoreOrderFirst = createOneMoreOrderFirst;
        this.createOneMoreOrderSecond = createOneMoreOrderSecond;
        this.driverAvatar = driverAvatar;
        this.driverCarColor = driverCarColor;
        this.driverCarModel = driverCarModel;
        this.driverCarPlate = driverCarPlate;
        this.driverCard = driverCard;
        this.driverName = driverName;
        this.fabContainerDriverFound = fabContainerDriverFound;
        this.fabContainerSearchCar = fabContainerSearchCar;
        this.horizontalProgress = horizontalProgress;
        this.orderDetails = orderDetails;
        this.orderDetailsSubtitle = orderDetailsSubtitle;
        this.parent = parent;
        this.searchNewDriverButton = searchNewDriverButton;
        this.searchNewDriverContainer = searchNewDriverContainer;
        this.searchNewDriverProgress = searchNewDriverProgress;
        this.setTaximeter = setTaximeter;
        this.showLocationContainer = showLocationContainer;
        this.showLocationSwitch = showLocationSwitch;
        this.showLocationTextView = showLocationTextView;
        this.subtitle = subtitle;
        this.title = title;
        // Looked up only once, here: findViewById searches the root's whole tree and gives null
        // when no view has that id, and a checkbox added later is not seen.
        this.priceCheckBox = rootView.findViewById(telsanix.taxi711.R.id.price_check_box);
    }

    @Override
    public View getRoot() {
        // The scroll view is the root, not parent, which is just one of the held views.
        return this.rootView;
    }
}
