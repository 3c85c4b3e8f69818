/*
 * Keeps the icon, title and button views of a title-with-button layout; the root, title layout and
 * secondary title passed to the constructor are not stored.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class TitleButtonBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatImageView icon;

    public final MaterialButton button;

    public final TextView title;

    public TitleButtonBinding(LinearLayout root, AppCompatImageView icon, LinearLayout titleLayout, TextView title,
            TextView titleSecondary, MaterialButton button) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
