/*
 * Builds the complaint-form binding from a fragment's existing view. It looks up five child views
 * in a fixed order and returns an OrderComplainFormBinding only when all are found, with the root
 * cast to LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComplainFormBindingInflater extends Lambda implements Function1 {
    /**
     * {@inheritDoc}
     */
    @Override
    public Object invoke(Object argument) {
        // requireView means this must run only after the fragment has a view; otherwise
        // requireView throws before any lookup.
        Fragment fragment = (Fragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // i always holds the ID being looked up, so when a lookup fails the nested ifs fall
        // through with i naming that view.
        int i = R.id.complain_text;
        View view = fragment.requireView();
        TextInputLayout viewById = (TextInputLayout) ViewBindings.findChildViewById(view, i);
        if (viewById != null) {
            i = R.id.descript_of_problem;
            TextView view2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (view2 != null) {
                i = R.id.order_complain_form_appbar;
                AppBarLayout view3 = (AppBarLayout) ViewBindings.findChildViewById(view, i);
                if (view3 != null) {
                    i = R.id.order_complain_form_toolbar;
                    Toolbar view4 = (Toolbar) ViewBindings.findChildViewById(view, i);
                    if (view4 != null) {
                        i = R.id.send_form;
                        MaterialButton view5 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (view5 != null) {
                            return new OrderComplainFormBinding((LinearLayout) view, viewById, view2, view3, view4, view5);
                        }
                    }
                }
            }
        }
        // Example: if complain_text and descript_of_problem are found but
        // order_complain_form_appbar is not, the message ends with the appbar's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ComplainFormBindingInflater() {
        super(1);
    }
}
