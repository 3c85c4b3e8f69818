/*
 * Holds the car class screen's recycler list, progress card and toolbar, each assigned once in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.all.ui.extra_views.CardViewProgress;
import androidx.viewbinding.ViewBinding;

public final class CarClassesLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final CardViewProgress progress;
    public final Toolbar toolbar;

    public CarClassesLayoutBinding(FrameLayout rootLayout, RecyclerView recyclerView, CardViewProgress progress, FrameLayout contentLayout, Toolbar toolbar) {
        this.root = rootLayout;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
