/*
 * Binding of the select-on-map panel (select_from_map): the address under the map centre,
 * its description, the ring marker and the confirm button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerTextView;

public final class SelectFromMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView addressDesc;
    public final ShimmerTextView addressText;
    public final MaterialButton confirm;
    public final View divider;
    public final AppCompatImageView ring;
    public final TextView title;

    public SelectFromMapBinding(ConstraintLayout rootView, TextView addressDesc, ShimmerTextView addressText, MaterialButton confirm, View divider, AppCompatImageView ring, TextView title) {
        this.rootView = rootView;
        this.addressDesc = addressDesc;
        this.addressText = addressText;
        this.confirm = confirm;
        this.divider = divider;
        this.ring = ring;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
