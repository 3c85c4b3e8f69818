/*
 * Binds one row of the map type list (layout recycler_view_map_type): the row itself, the map's
 * preview image and its name.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewMapTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mapImage;
    public final TextView mapName;

    public RecyclerViewMapTypeBinding(LinearLayout rootView, ImageView mapImage, TextView mapName) {
        this.rootView = rootView;
        this.mapImage = mapImage;
        this.mapName = mapName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
