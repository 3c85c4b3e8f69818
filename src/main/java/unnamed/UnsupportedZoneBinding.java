/*
 * Binding of the panel shown when the pickup lies outside the service's zone
 * (general_view_unsupported_zone): its arrow, title and change-address button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.google.android.material.button.MaterialButton;

public final class UnsupportedZoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomSheetArrow arrow;
    public final MaterialButton changeAddress;
    public final TextView title;

    public UnsupportedZoneBinding(LinearLayout rootView, BottomSheetArrow arrow, MaterialButton changeAddress, TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.changeAddress = changeAddress;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
