/*
 * Builds the form screen's view binding from a fragment's inflated view, checking that each
 * required child exists. It looks up the back button, input, next button and step title in that
 * order. The first missing view stops the search, and its id is reported in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FragmentBindingFactory extends Lambda implements Function1 {

    public FragmentBindingFactory() {
        // Arity 1: the function takes the fragment and returns the binding.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this must run after onCreateView
        // has returned one.
        View rootView = fragment.requireView();
        int id = R.id.telsanix_partner_register_back;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            int inputId = R.id.telsanix_partner_register_input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(rootView, inputId);
            if (input != null) {
                int nextId = R.id.telsanix_partner_register_next;
                MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, nextId);
                if (nextButton != null) {
                    int titleId = R.id.telsanix_partner_register_step_title;
                    TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                    if (stepTitle != null) {
                        // The root view is cast to LinearLayout, so the layout's root must be one.
                        return new FragmentTelsanixPartnerRegisterFormBinding((LinearLayout) rootView, backButton, input, nextButton, stepTitle);
                    }
                    // id always holds the last lookup attempted, so the message names exactly the
                    // view that was missing.
                    id = titleId;
                } else {
                    id = nextId;
                }
            } else {
                id = inputId;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
