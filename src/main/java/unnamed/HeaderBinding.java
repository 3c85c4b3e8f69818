/*
 * Views of an expandable header row of the address list (type_address_main_view_nearest_addresses_header):
 * the arrow, the divider under the row, the icon and the title, in a LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView arrow;
    public final View divider;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout root;

    public HeaderBinding(LinearLayout rootView, ImageView arrow, View divider, ImageView icon, TextView title, LinearLayout root) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
