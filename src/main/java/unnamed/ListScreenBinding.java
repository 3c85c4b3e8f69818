/*
 * Holds a screen's root, RecyclerView and Toolbar; the app bar and progress bar passed to the
 * constructor are not kept, so callers can reach only these views.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ListScreenBinding(FrameLayout rootView, AppBarLayout appBarLayout, RecyclerView list, ProgressBar progress, Toolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
