/*
 * Builds a ListScreenBinding from a fragment's root view by finding the app bar, list, progress
 * bar and toolbar by ID. Each lookup must succeed before the next one is tried. The first missing
 * view ends the chain, and its ID, kept in i, names that view in the thrown exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class HelpListBindingFactory extends Lambda implements Function1 {
    public HelpListBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        int i = telsanix.taxi711.R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewUtils.findViewByIdRecursive(view, i);
        if (appBarLayout != null) {
            i = telsanix.taxi711.R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(view, i);
            if (recyclerView != null) {
                i = telsanix.taxi711.R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(view, i);
                if (progressBar != null) {
                    i = telsanix.taxi711.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, i);
                    if (toolbar != null) {
                        // The root view is cast to FrameLayout, so the layout's root must be a
                        // FrameLayout or this throws ClassCastException.
                        return new ListScreenBinding((FrameLayout) view, appBarLayout, recyclerView, progressBar, toolbar);
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null. For example, when the progress
        // bar is absent, i is R.id.progress and the message names that view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
