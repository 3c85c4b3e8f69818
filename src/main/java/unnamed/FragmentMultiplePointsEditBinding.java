/*
 * Views of the route editing screen (fragment_multiple_points_edit): the add-point button and the
 * list of the route's points, in a LinearLayout root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentMultiplePointsEditBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton addPoint;
    public final RecyclerView list;

    public FragmentMultiplePointsEditBinding(LinearLayout root, MaterialButton addPoint, RecyclerView list) {
        this.root = root;
        this.addPoint = addPoint;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
