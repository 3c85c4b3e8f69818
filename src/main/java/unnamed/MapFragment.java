/*
 * Screen whose content scrolls under a loading progress: DispatchingObserver hides the content and
 * shows the progress while its loading flag is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import telsanix.taxi711.R;

public final class MapFragment extends Fragment {
    /**
     * The companion has no members, and its marker argument is ignored; it exists once for the
     * whole class.
     */
    public static final MapFragment.Companion Companion = new MapFragment.Companion(null);
    private FragmentMapBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the fragment manager, not this call, adds the view
        // to the container.
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        // The binding lives only from here until onDestroyView clears it, matching the view's
        // lifetime rather than the fragment's.
        this.binding = FragmentMapBinding.bind(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment can outlive its view, for instance on the back stack, so the reference is
        // dropped here so that it does not keep the destroyed views.
        this.binding = null;
    }

    public final FragmentMapBinding getBinding() {
        FragmentMapBinding binding = this.binding;
        // Reading the binding outside that window fails loudly instead of returning null.
        if (binding == null) {
            throw new IllegalStateException("MapFragment's binding is read outside its view's lifetime");
        }
        return binding;
    }
}
