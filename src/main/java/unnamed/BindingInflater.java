/*
 * Builds a FragmentLanguagePickerBinding from a fragment's root view. The root must be a
 * LinearLayout, and it must contain a RecyclerView with id list and a Toolbar with id toolbar. If
 * either view is missing, it throws a NullPointerException that names the missing id's resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // Throws ClassCastException if the root view is not a LinearLayout.
        LinearLayout layout = (LinearLayout) view;
        // Tracks which lookup is pending, so the error names the view that was not found. It
        // starts as list and becomes toolbar once the list is found; with the list present and no
        // toolbar, the message names toolbar.
        int missingId = telsanix.taxi711.R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.list);
        if (recyclerView != null) {
            missingId = telsanix.taxi711.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.toolbar);
            if (toolbar != null) {
                return new FragmentLanguagePickerBinding(layout, layout, recyclerView, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when either lookup returned null; the resource name comes from the root view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        super(1);
    }
}
