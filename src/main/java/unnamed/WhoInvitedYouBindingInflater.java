/*
 * Builds the binding for the invited-users screen from a fragment's view. It looks up the list,
 * the progress card and the toolbar, and fails with the resource name of the first one that is
 * missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.extra_views.CardViewProgress;

public final class WhoInvitedYouBindingInflater extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // Id of the view looked up last, reported when it is missing
        int id = telsanix.taxi711.R.id.who_invited_you_list;
        // Lookups run in order and stop at the first miss, so id always names the view that was
        // not found. For example, a found list with a missing progress card reports the progress
        // id.
        RecyclerView list = (RecyclerView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.who_invited_you_list);
        if (list != null) {
            id = telsanix.taxi711.R.id.who_invited_you_progress;
            CardViewProgress cardViewProgress = (CardViewProgress) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.who_invited_you_progress);
            if (cardViewProgress != null) {
                // The view from requireView must be a FrameLayout at this point, or the cast throws.
                FrameLayout root = (FrameLayout)view;
                id = telsanix.taxi711.R.id.who_invited_you_toolbar;
                Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.who_invited_you_toolbar);
                if (toolbar != null) {
                    // The FrameLayout root fills two constructor slots.
                    return new CarClassesLayoutBinding(root, list, cardViewProgress, root, toolbar);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WhoInvitedYouBindingInflater() {
        super(1);
    }
}
