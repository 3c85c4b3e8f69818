/*
 * Views of the favorite address form (fragment_favorite_addresses_add_form), bound by
 * FavoriteAddressesAddFormFragment: the toolbar, the save button, the scrolling form with the name,
 * address, entrance and comment fields and the delete button (shown for a saved entry), and the container of the two "save as point" buttons, in a
 * ConstraintLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;

/**
 * Binds the views of an address form held in a ConstraintLayout root. The constructor is private,
 * so bind is the only way to get an instance. bind searches the view tree for eleven IDs in a
 * fixed order and stops at the first one not found, throwing with its resource name. Otherwise it
 * returns a binding whose eleven looked-up fields are all non-null. Three of the buttons are
 * LoadingButtons and one is a plain MaterialButton.
 */
public final class FragmentFavoriteAddressesAddFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputLayout address;
    public final LinearLayout chooseAsPointsContainer;
    public final LoadingButton chooseAsFirstPoint;
    public final LoadingButton chooseAsSecondPoint;
    public final TextInputLayout comment;
    public final LoadingButton confirm;
    public final TextInputLayout entrance;
    public final NestedScrollView scrollView;
    public final EditText title;
    public final MaterialToolbar toolbar;
    public final MaterialButton delete;

    /**
     * Being private, only code in this class can call it, and that code is bind, which passes only
     * views it has checked for null.
     */
    private FragmentFavoriteAddressesAddFormBinding(ConstraintLayout root, TextInputLayout address,
            LinearLayout chooseAsPointsContainer, LoadingButton chooseAsFirstPoint, LoadingButton chooseAsSecondPoint,
            TextInputLayout comment, LoadingButton confirm, TextInputLayout entrance, NestedScrollView scrollView,
            EditText title, MaterialToolbar toolbar, MaterialButton delete) {
        this.root = root;
        this.address = address;
        this.chooseAsPointsContainer = chooseAsPointsContainer;
        this.chooseAsFirstPoint = chooseAsFirstPoint;
        this.chooseAsSecondPoint = chooseAsSecondPoint;
        this.comment = comment;
        this.confirm = confirm;
        this.entrance = entrance;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.delete = delete;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, already typed, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup calls ViewUtils.findViewByIdRecursive on the whole root and treats a null result
     * as missing. The nesting lets a lookup run only after every earlier one succeeded, so only
     * the first missing view in this order is reported: address, choose_as_points_container,
     * choose_as_first_point, choose_as_second_point, comment, confirm, entrance, scroll_view,
     * title, toolbar, delete.
     */
    public static FragmentFavoriteAddressesAddFormBinding bind(View rootView) {
        // id tracks which lookup is running, so the exception names the missing view.
        int id = R.id.address;
        // Each cast assumes the found view has the declared type. A view of another type under the
        // same ID throws ClassCastException here, not the NullPointerException below.
        TextInputLayout address = (TextInputLayout) ViewUtils.findViewByIdRecursive(rootView, id);
        if (address != null) {
            id = R.id.choose_as_points_container;
            LinearLayout container = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, id);
            if (container != null) {
                id = R.id.choose_as_first_point;
                LoadingButton first = (LoadingButton) ViewUtils.findViewByIdRecursive(rootView, id);
                if (first != null) {
                    id = R.id.choose_as_second_point;
                    LoadingButton second = (LoadingButton) ViewUtils.findViewByIdRecursive(rootView, id);
                    if (second != null) {
                        id = R.id.comment;
                        TextInputLayout comment = (TextInputLayout) ViewUtils.findViewByIdRecursive(rootView, id);
                        if (comment != null) {
                            id = R.id.confirm;
                            LoadingButton confirm = (LoadingButton) ViewUtils.findViewByIdRecursive(rootView, id);
                            if (confirm != null) {
                                id = R.id.entrance;
                                TextInputLayout entrance = (TextInputLayout) ViewUtils.findViewByIdRecursive(rootView, id);
                                if (entrance != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewUtils.findViewByIdRecursive(rootView, id);
                                    if (scrollView != null) {
                                        id = R.id.title;
                                        EditText title = (EditText) ViewUtils.findViewByIdRecursive(rootView, id);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findViewByIdRecursive(rootView, id);
                                            if (toolbar != null) {
                                                id = R.id.delete;
                                                // delete is checked like every other view, so the
                                                // layout must contain it whatever its visibility, or
                                                // bind throws naming delete.
                                                MaterialButton delete = (MaterialButton) ViewUtils.findViewByIdRecursive(rootView, id);
                                                if (delete != null) {
                                                    // The root is cast only after all eleven lookups
                                                    // pass, so a root of the wrong type fails with
                                                    // ClassCastException even when every child is
                                                    // present.
                                                    return new FragmentFavoriteAddressesAddFormBinding((ConstraintLayout) rootView,
                                                            address, container, first, second, comment, confirm, entrance,
                                                            scrollView, title, toolbar, delete);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if address through confirm are found but entrance is not, id equals
        // R.id.entrance here and the message ends with the entrance resource name. scroll_view and
        // the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
