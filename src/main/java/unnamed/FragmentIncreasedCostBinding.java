/*
 * View binding of fragment_increased_cost: the sheet's title, the text about the increased cost
 * and the cancel and continue buttons.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.BottomSheetTitleView;

/**
 * Holds a title view, a description and two buttons under a ConstraintLayout root. The constructor
 * stores them unchecked and getRoot returns the root typed as ConstraintLayout.
 */
public final class FragmentIncreasedCostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancelButton;
    public final MaterialButton continueButton;
    public final TextView description;
    public final BottomSheetTitleView titleView;

    /**
     * cancelButton and continueButton share a type and sit next to each other in the parameter
     * list. Passing them in swapped order compiles and puts each button in the other's field.
     */
    public FragmentIncreasedCostBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton continueButton,
                                        TextView description, BottomSheetTitleView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.description = description;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
