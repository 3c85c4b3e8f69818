/*
 * Views of the address typing screen (fragment_type_address), looked up by TypeAddressFragment's
 * binding factory: the input card with its icon and voice/clear button, the address list with its
 * scroll container and loading placeholder, the error panel, the choose-on-map button, the bottom
 * sheet arrow and the fade at the bottom, in a ConstraintLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;

/**
 * Holds the views of one inflated layout and does no lookup of its own, so the caller must pass
 * children of the same root; all fields are final, so a fresh inflation needs a fresh binding.
 */
public final class TypeAddressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View alphaGradientBottom;
    public final BottomSheetArrow bsArrow;
    public final MaterialButton chooseFromMap;
    public final MaterialButton errorAction;
    /**
     * TypeAddressObserver hides this panel when addresses arrive (type 4) and fills errorTitle,
     * errorSubtitle and errorAction when an error arrives (type 6).
     */
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    /**
     * TypeAddressClickListener empties this field for the clear button and sets the heard phrase
     * into it after voice input.
     */
    public final EditText inputField;
    /**
     * TypeAddressObserver feeds the nearby, found and favourite lists into this view and sets its
     * select, delete and add listeners.
     */
    public final TypeAddressMainViewImpl mainView;
    public final NestedScrollView mainViewNestedScroll;
    public final ShimmerFrameLayout mainViewPlaceholder;
    public final CardView textField;
    public final AppCompatImageView textFieldIcon;
    public final ImageView voiceAndClearButton;

    /**
     * Parameters run in the same order as the fields, and each is stored as given with no null
     * checks.
     */
    public TypeAddressBinding(ConstraintLayout root, View alphaGradientBottom, BottomSheetArrow bsArrow,
                              MaterialButton chooseFromMap, MaterialButton errorAction, LinearLayout errorContainer,
                              TextView errorSubtitle, TextView errorTitle, EditText inputField,
                              TypeAddressMainViewImpl mainView, NestedScrollView mainViewNestedScroll,
                              ShimmerFrameLayout mainViewPlaceholder, CardView textField,
                              AppCompatImageView textFieldIcon, ImageView voiceAndClearButton) {
        this.root = root;
        this.alphaGradientBottom = alphaGradientBottom;
        this.bsArrow = bsArrow;
        this.chooseFromMap = chooseFromMap;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.inputField = inputField;
        this.mainView = mainView;
        this.mainViewNestedScroll = mainViewNestedScroll;
        this.mainViewPlaceholder = mainViewPlaceholder;
        this.textField = textField;
        this.textFieldIcon = textFieldIcon;
        this.voiceAndClearButton = voiceAndClearButton;
    }

    /**
     * Returns ConstraintLayout rather than View, which Java allows for an override, so callers get
     * the root's real type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
