/*
 * View binding of fragment_map: the scrolling content and the loading progress of MapFragment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import telsanix.taxi711.R;

public final class FragmentMapBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final NestedScrollView nestedScroll;
    public final ProgressBar progress;

    public FragmentMapBinding(FrameLayout rootView, NestedScrollView nestedScroll, ProgressBar progress) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.progress = progress;
    }

    /**
     * Looks up nested_scroll, then progress, under rootView, and id always holds the ID of the
     * last lookup tried, so the exception names the view that came back null: if nested_scroll is
     * found but progress is not, id is R.id.progress and the message gives progress's resource
     * name.
     */
    public static FragmentMapBinding bind(View rootView) {
        int id = R.id.nested_scroll;
        NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
        if (nestedScroll != null) {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // rootView is cast to FrameLayout only after both views are found; a root of
                // another type throws ClassCastException here.
                return new FragmentMapBinding((FrameLayout) rootView, nestedScroll, progress);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
