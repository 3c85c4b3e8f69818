/*
 * View binding of fragment_add_email: the back button, the title, the e-mail input and the save
 * button. bind finds the views under the root and throws naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;

/**
 * Holds the views of one inflated fragment_add_email layout; it is built with bind on that
 * layout's root.
 */
public final class FragmentAddEmailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final TextView title;
    public final EditText input;
    public final MaterialButton save;

    public FragmentAddEmailBinding(LinearLayout root, ImageView back, TextView title, EditText input, MaterialButton save) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.input = input;
        this.save = save;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Looks the four views up in layout order, each only once the one before it was found. id
     * always holds the id being searched, so the exception names the view that is missing. The
     * root itself is cast to LinearLayout.
     */
    public static FragmentAddEmailBinding bind(View rootView) {
        int id = R.id.add_email_back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.add_email_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.add_email_input;
                EditText input = ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                    id = R.id.add_email_save;
                    MaterialButton save = ViewBindings.findChildViewById(rootView, id);
                    if (save != null) {
                        return new FragmentAddEmailBinding((LinearLayout) rootView, back, title, input, save);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full name, ending in
        // :id/add_email_save when the save button is the one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
