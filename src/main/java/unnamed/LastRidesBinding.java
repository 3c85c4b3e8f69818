/*
 * View binding of fragment_last_rides: the root FrameLayout, the empty-history panel, the rides
 * list, the paging progress bar and the toolbar. LastRidesBindingFactory builds it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LastRidesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout emptyHistory;
    public final RecyclerView itemsList;
    public final ProgressBar paginationProgress;
    public final FrameLayout root;
    public final Toolbar toolbar;

    public LastRidesBinding(FrameLayout rootView, LinearLayout emptyHistory, RecyclerView itemsList, ProgressBar paginationProgress, FrameLayout root, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyHistory = emptyHistory;
        this.itemsList = itemsList;
        this.paginationProgress = paginationProgress;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
