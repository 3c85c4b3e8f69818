/*
 * Binding of the main screen's base bottom sheet (general_bottomsheet_root_container in
 * layout_for_general): car classes, the route points card, and the wishes and payment buttons.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;
import telsanix.all.ui.car_classes_view.impl.NewCarClassesView;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;

/**
 * Each child view of the inflated sheet is held in a final field set once by the constructor, so
 * callers reach it without a lookup. Nothing here inflates or finds views; whoever builds the
 * binding must pass the views that really sit under the root. getRoot hands back the
 * ConstraintLayout that contains them all.
 */
public final class BaseBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NewCarClassesView carClasses;
    public final CurrentPointsViewImpl cardViewWithAddress;
    public final View divider;
    public final TextViewRichDrawable orderWishes;
    public final TextViewRichDrawable payments;

    public BaseBottomSheetBinding(ConstraintLayout rootView, NewCarClassesView carClasses, CurrentPointsViewImpl cardViewWithAddress, View divider, TextViewRichDrawable orderWishes, TextViewRichDrawable payments) {
        this.rootView = rootView;
        this.carClasses = carClasses;
        this.cardViewWithAddress = cardViewWithAddress;
        this.divider = divider;
        this.orderWishes = orderWishes;
        this.payments = payments;
    }

    @Override
    public View getRoot() {
        // This returns the same ConstraintLayout the constructor got, so attaching the root or
        // reading its size acts on the live sheet, not on a copy.
        return this.rootView;
    }
}
