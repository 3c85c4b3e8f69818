/*
 * View binding of fragment_bonus_history: the root ConstraintLayout, the error text, the history list,
 * the progress bar over its background, the static background and the title view.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import telsanix.all.ui.custom_views.BottomSheetTitleView;

/**
 * Only the constructor fills the fields; nothing here looks the views up or checks them for null.
 */
public final class FragmentBonusHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView errorText;
    public final RecyclerView list;
    public final ProgressBar progress;
    /**
     * progressBackground and staticBackground are plain Views, so only View methods reach them.
     */
    public final View progressBackground;
    public final View staticBackground;
    public final BottomSheetTitleView titleView;

    /**
     * Arguments follow the field order. progressBackground and staticBackground are both View, so
     * passing them swapped compiles and binds the wrong one.
     */
    public FragmentBonusHistoryBinding(ConstraintLayout rootView, TextView errorText, RecyclerView list, ProgressBar progress, View progressBackground, View staticBackground, BottomSheetTitleView titleView) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.list = list;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.staticBackground = staticBackground;
        this.titleView = titleView;
    }

    /**
     * Narrows the return type, so callers get the root as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
