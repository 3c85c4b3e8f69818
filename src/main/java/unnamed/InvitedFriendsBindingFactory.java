/*
 * Binds the invited friends screen's views (the invite button, the list, the empty text, the
 * progress and the toolbar), failing with the name of the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class InvitedFriendsBindingFactory extends Lambda implements Function1 {
    public InvitedFriendsBindingFactory() {
        super(1);
    }

    /**
     * Needs a fragment whose view already exists, since requireView throws otherwise, and returns
     * the FragmentInvitedFriendsBinding as a plain Object.
     */
    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View root = fragment.requireView();
        // i always holds the id of the view being looked up, so a failed lookup leaves it naming
        // that view; a missing list, for example, leaves i at R.id.list for the message below.
        int i = telsanix.taxi711.R.id.invite_more_friends;
        // Views are looked up in a fixed order: the invite button, list, empty text, progress and
        // toolbar. The first null stops the chain.
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.invite_more_friends);
        if (floatingActionButton != null) {
            i = telsanix.taxi711.R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.list);
            if (recyclerView != null) {
                i = telsanix.taxi711.R.id.no_invited_friends;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.no_invited_friends);
                if (textView != null) {
                    i = telsanix.taxi711.R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.progress);
                    if (progressBar != null) {
                        i = telsanix.taxi711.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.toolbar);
                        if (toolbar != null) {
                            // The root view itself is cast to CoordinatorLayout, so a layout with
                            // any other root fails here with a ClassCastException.
                            return new FragmentInvitedFriendsBinding((CoordinatorLayout) root, floatingActionButton, recyclerView, textView, progressBar, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups gave null; getResourceName turns the id kept in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
