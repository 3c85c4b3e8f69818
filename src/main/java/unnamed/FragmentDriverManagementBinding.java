/*
 * View binding of fragment_driver_management: the driver name and comment inputs and the button
 * that applies them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;

/**
 * Holds an input layout, a text field and a button of a two-field form under a LinearLayout root.
 * bind looks the three up in a fixed order and either returns a full binding or throws, naming the
 * first one not found. The public constructor skips these checks.
 */
public final class FragmentDriverManagementBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The name is held as its TextInputLayout while the comment is a bare EditText, so reading the
     * name goes through the layout's edit text.
     */
    public final TextInputLayout nameInputLayout;
    public final EditText commentInput;
    public final MaterialButton applyButton;

    public FragmentDriverManagementBinding(LinearLayout rootView, TextInputLayout nameInputLayout, EditText commentInput,
                                           MaterialButton applyButton) {
        this.rootView = rootView;
        this.nameInputLayout = nameInputLayout;
        this.commentInput = commentInput;
        this.applyButton = applyButton;
    }

    public static FragmentDriverManagementBinding bind(View view) {
        int missingId = R.id.driver_management_name_layout;
        TextInputLayout name = ViewBindings.findChildViewById(view, missingId);
        if (name != null) {
            missingId = R.id.driver_management_comment;
            EditText comment = ViewBindings.findChildViewById(view, missingId);
            if (comment != null) {
                missingId = R.id.driver_management_apply;
                MaterialButton apply = ViewBindings.findChildViewById(view, missingId);
                if (apply != null) {
                    return new FragmentDriverManagementBinding((LinearLayout) view, name, comment, apply);
                }
            }
        }
        // For example, with the name layout found and the comment absent, missingId is
        // driver_management_comment when this throws, and the apply lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
