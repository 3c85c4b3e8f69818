/*
 * Binding factory for the phone and password layout that finds the background view, the container
 * and the progress card under the fragment's root view and wraps them with the root in a binding
 * object. Lookups go in order and stop at the first missing view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class EnterPhoneAndPassBindingInflater extends Lambda implements Function1 {
    public EnterPhoneAndPassBindingInflater() {
        super(1);
    }

    @Override 
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // The id variable follows each lookup, so the error message names the first view that was
        // missing; for example, when the container is absent it holds the container's id.
        int id = R.id.enter_phone_and_pass_background;
        View findViewById = ViewBindings.findChildViewById(view, R.id.enter_phone_and_pass_background);
        if (findViewById != null) {
            id = R.id.enter_phone_and_pass_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.enter_phone_and_pass_container);
            if (frameLayout != null) {
                id = R.id.enter_phone_and_pass_progress;
                CardViewProgress cardViewProgress = (CardViewProgress) ViewBindings.findChildViewById(view, R.id.enter_phone_and_pass_progress);
                if (cardViewProgress != null) {
                    return new FragmentEnterPhoneAndPassBinding((FrameLayout) view, findViewById, frameLayout, cardViewProgress);
                }
            }
        }
        // A missing required view ends in a NullPointerException that carries the resource name,
        // never in a partly filled binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
