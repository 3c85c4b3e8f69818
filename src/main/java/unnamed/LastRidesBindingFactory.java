/*
 * Builds a LastRidesBinding from a fragment's root view by looking up four required child views by
 * id, one after another. The first view it cannot find ends the lookup with a NullPointerException
 * that carries that view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.taxi711.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a {@link LastRidesBinding} from a fragment's view.
 */
public final class LastRidesBindingFactory extends Lambda implements Function1 {
    public LastRidesBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id always holds the view currently being looked up, so the exception below names the one
        // that failed; for example, a missing toolbar gives a message ending in the
        // last_rides_toolbar resource name.
        int id = R.id.last_rides_empty_history;
        LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(view, R.id.last_rides_empty_history);
        if (linearLayout != null) {
            id = R.id.last_rides_items;
            RecyclerView items = (RecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.last_rides_items);
            if (items != null) {
                id = R.id.last_rides_pagination_progress;
                ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(view, R.id.last_rides_pagination_progress);
                if (progressBar != null) {
                    // The root itself is cast to FrameLayout and passed twice, as the first and
                    // the fifth argument.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.last_rides_toolbar;
                    Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, R.id.last_rides_toolbar);
                    if (toolbar != null) {
                        return new LastRidesBinding(frameLayout, linearLayout, items, progressBar, frameLayout, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
