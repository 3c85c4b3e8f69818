/*
 * View binding of fragment_choose_service: the root CoordinatorLayout, the collapsing app bar with
 * the logo, toolbar and previous-step button, the filter field with its magnifier and clear icon,
 * the nearest-firms link, the firm list, the progress bar and the error panel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

/**
 * Groups sixteen views of a searchable list screen behind one object: a collapsing app bar on top,
 * and a list, a progress bar and an error panel below. The constructor fills every field once and
 * none is reassigned. The class does no lookups, so whoever builds it must find every view and
 * pass them in the constructor's parameter order.
 */
public final class FragmentChooseServiceBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialButton errorAction;
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    public final EditText filter;
    public final ImageView filterClear;
    public final RecyclerView items;
    public final ImageView logoImage;
    public final ImageView magnifier;
    public final TextViewRichDrawable nearestFirms;
    public final MaterialButton previousStepText;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    /**
     * Several parameters share a type: three ImageViews, two TextViews and two MaterialButtons.
     * Swapping two of the same type compiles and binds the wrong view, so keep the order matched
     * to the fields. There are no null checks, so a null argument stays null in its field.
     */
    public FragmentChooseServiceBinding(CoordinatorLayout root, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
                                        MaterialButton errorAction, LinearLayout errorContainer, TextView errorSubtitle,
                                        TextView errorTitle, EditText filter, ImageView filterClear, RecyclerView items,
                                        ImageView logoImage, ImageView magnifier, TextViewRichDrawable nearestFirms,
                                        MaterialButton previousStepText, ProgressBar progress, Toolbar toolbar) {
        this.root = root;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.filter = filter;
        this.filterClear = filterClear;
        this.items = items;
        this.logoImage = logoImage;
        this.magnifier = magnifier;
        this.nearestFirms = nearestFirms;
        this.previousStepText = previousStepText;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * Returns root as a plain View. Code that needs CoordinatorLayout methods should use the root
     * field, which keeps the specific type.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
