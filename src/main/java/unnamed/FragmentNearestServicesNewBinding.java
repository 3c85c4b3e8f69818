/*
 * View binding of fragment_nearest_services_new: the root ConstraintLayout, the title bar with
 * its close cross, the town filter, the list of nearby firms, the empty-list and error texts, the
 * group of the list's views and the loader.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import telsanix.all.ui.extra_views.CardViewProgress;

public final class FragmentNearestServicesNewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeCross;
    public final TextView emptyList;
    public final TextView error;
    public final EditText filter;
    public final Group group;
    public final RecyclerView list;
    public final CardViewProgress loader;
    public final ConstraintLayout title;

    public FragmentNearestServicesNewBinding(ConstraintLayout root, ImageView closeCross, TextView emptyList, TextView error,
                                             EditText filter, Group group, RecyclerView list, CardViewProgress loader,
                                             ConstraintLayout title) {
        this.root = root;
        this.closeCross = closeCross;
        this.emptyList = emptyList;
        this.error = error;
        this.filter = filter;
        this.group = group;
        this.list = list;
        this.loader = loader;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
