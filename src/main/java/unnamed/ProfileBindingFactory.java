/*
 * A one-argument Kotlin function that builds a FragmentProfilePageBinding from a Fragment by
 * finding each required child of its root view. The lookups are nested, so each runs only if the
 * one before it succeeded. id is updated before each lookup, so when a view is missing it holds
 * that view's resource and names it in the thrown NullPointerException. ProfileFragment2 hands an
 * instance to ViewUtils.fragmentViewBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;

public final class ProfileBindingFactory extends Lambda implements Function1 {

    public ProfileBindingFactory() {
        // 1 is the function's arity, matching the single fragment argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this must only run after
        // onCreateView.
        View requireView = fragment.requireView();
        // The layout root must be a FrameLayout, or this cast throws ClassCastException. It is
        // passed twice to the binding, as root and as container.
        FrameLayout rootLayout = (FrameLayout) requireView;
        // Starts at the toolbar's id, so a missing toolbar produces a message naming
        // profile_toolbar.
        int id = R.id.profile_toolbar;
        Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(requireView, R.id.profile_toolbar);
        if (toolbar != null) {
            id = R.id.user_profile_edit_email;
            MaterialButton editEmailButton = (MaterialButton) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_edit_email);
            if (editEmailButton != null) {
                id = R.id.user_profile_edit_name;
                MaterialButton editNameButton = (MaterialButton) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_edit_name);
                if (editNameButton != null) {
                    id = R.id.user_profile_email_text;
                    TextView emailText = (TextView) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_email_text);
                    if (emailText != null) {
                        id = R.id.user_profile_exit_from_profile;
                        LinearLayout exitLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_exit_from_profile);
                        if (exitLayout != null) {
                            id = R.id.user_profile_name_text;
                            TextView nameText = (TextView) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_name_text);
                            if (nameText != null) {
                                id = R.id.user_profile_telephone_text;
                                TextView telephoneText = (TextView) ViewUtils.findViewByIdRecursive(requireView, R.id.user_profile_telephone_text);
                                if (telephoneText != null) {
                                    // Reached only when all seven lookups found their views.
                                    return new FragmentProfilePageBinding(rootLayout, rootLayout, toolbar, editEmailButton, editNameButton, emailText, exitLayout, nameText, telephoneText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only user_profile_name_text is absent, id was last set to it, so the
        // message names that resource.
        String resourceName = requireView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
