/*
 * Holds a screen's RecyclerView and Toolbar; the root, app bar and progress bar passed to the
 * constructor are not kept, so callers can reach only these two views.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding implements ViewBinding {
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ListScreenBinding(FrameLayout rootView, AppBarLayout appBarLayout, RecyclerView list, ProgressBar progress, Toolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

    
}
