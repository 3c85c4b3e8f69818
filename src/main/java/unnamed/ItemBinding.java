/*
 * Groups a layout's root with its button and label view, giving callers direct final references to
 * them.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final TextViewRichDrawable label;

    public ItemBinding(LinearLayout root, MaterialButton button, TextViewRichDrawable label) {
        this.root = root;
        this.button = button;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
