/*
 * Holds the views of the order-for-another-person sheet (fragment_order_for_another_person): the
 * title, the phone field, the pick-from-contacts row and the accept button.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import telsanix.all.ui.custom_views.BottomSheetTitleView;
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;

public final class FragmentOrderForAnotherPersonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton accept;
    public final TextViewRichDrawable chooseContact;
    /** The root itself; the sheet pads it above the keyboard. */
    public final ConstraintLayout container;
    public final TelsaNixEnterPhoneWidget phoneField;
    public final BottomSheetTitleView titleView;

    public FragmentOrderForAnotherPersonBinding(ConstraintLayout rootView, MaterialButton accept, TextViewRichDrawable chooseContact, ConstraintLayout container, TelsaNixEnterPhoneWidget phoneField, BottomSheetTitleView titleView) {
        this.rootView = rootView;
        this.accept = accept;
        this.chooseContact = chooseContact;
        this.container = container;
        this.phoneField = phoneField;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
