/*
 * View binding of fragment_edit_promocode: the root LinearLayout, the confirm button and the promocode
 * input; root is the root LinearLayout too.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditPromocodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton confirm;
    public final TextInputLayout editInput;
    public final LinearLayout root;

    public FragmentEditPromocodeBinding(LinearLayout rootView, MaterialButton confirm, TextInputLayout editInput) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.editInput = editInput;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
