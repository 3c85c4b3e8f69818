/*
 * View binding for a LinearLayout root holding a MaterialButton, an inner LinearLayout and a
 * TextInputLayout. The constructor only stores the given views. getRoot returns the outer layout
 * for the host to attach.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBinding2 implements ViewBinding {

    public final MaterialButton button;

    public final LinearLayout container;

    public final TextInputLayout textInputLayout;

    private final LinearLayout root;

    public ViewBinding2(LinearLayout root, MaterialButton materialButton, LinearLayout container, TextInputLayout textInputLayout) {
        this.root = root;
        this.button = materialButton;
        this.container = container;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
