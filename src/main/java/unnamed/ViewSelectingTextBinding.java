/*
 * View binding of view_selecting_text: one selectable row with its text and the icon that marks the
 * selected row, in a FrameLayout root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewSelectingTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView selectingTextIcon;
    public final TextView selectingTextText;

    public ViewSelectingTextBinding(FrameLayout root, ImageView selectingTextIcon, TextView selectingTextText) {
        this.root = root;
        this.selectingTextIcon = selectingTextIcon;
        this.selectingTextText = selectingTextText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
