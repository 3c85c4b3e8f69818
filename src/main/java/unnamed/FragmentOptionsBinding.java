/*
 * View binding of fragment_options: the sheet's title, the list of order options, a progress
 * indicator, the error block (title, subtitle and action) and the accept button.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.BottomSheetTitleView;

/**
 * Keeps the views of the options sheet, but nothing here decides which of the list, the progress
 * or the error block is visible, so callers toggle them through these fields.
 */
public final class FragmentOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton accept;
    /**
     * Kept apart from accept, so the error action and the accept button can take separate click
     * handlers.
     */
    public final MaterialButton errorAction;
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    public final RecyclerView list;
    public final ProgressBar progress;
    /**
     * The app's BottomSheetTitleView, reached with its own type so callers use its methods to set
     * the title.
     */
    public final BottomSheetTitleView titleView;

    /**
     * Stores all nine views in parameter order without checks; several share a type (two
     * MaterialButtons, two TextViews), so swapping such a pair in a call compiles and silently
     * binds the wrong view.
     */
    public FragmentOptionsBinding(ConstraintLayout rootView, MaterialButton accept, MaterialButton errorAction,
                                  LinearLayout errorContainer, TextView errorSubtitle, TextView errorTitle, RecyclerView list,
                                  ProgressBar progress, BottomSheetTitleView titleView) {
        this.rootView = rootView;
        this.accept = accept;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.list = list;
        this.progress = progress;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
