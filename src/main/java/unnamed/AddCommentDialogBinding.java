/*
 * View binding of add_comment_dialog: the root LinearLayout, the confirm button, the container
 * whose bottom padding follows the keyboard, and the comment field.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AddCommentDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton button;
    public final LinearLayout container;
    public final TextInputLayout textInputLayout;

    public AddCommentDialogBinding(LinearLayout rootView, MaterialButton button, LinearLayout container, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
