/*
 * Binding of layout_map_change_view: the selector card it is inflated into and the list of map
 * types found beneath it.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MapTypeSelectorBinding implements ViewBinding {
    public final CardView rootView;
    public final RecyclerView mapTypesList;

    public MapTypeSelectorBinding(CardView rootView, RecyclerView mapTypesList) {
        this.rootView = rootView;
        this.mapTypesList = mapTypesList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
