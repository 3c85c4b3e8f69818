/*
 * Binding of first_point_view_impl: the pickup address line of the main screen, its "your
 * address" label and the count of nearby addresses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

public final class FirstPointBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView addressInfo;
    public final TextView nearestAddressInfo;
    public final TextViewRichDrawable yourAddressLabel;

    public FirstPointBinding(LinearLayout rootView, TextView addressInfo, TextView nearestAddressInfo,
                             TextViewRichDrawable yourAddressLabel) {
        this.rootView = rootView;
        this.addressInfo = addressInfo;
        this.nearestAddressInfo = nearestAddressInfo;
        this.yourAddressLabel = yourAddressLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
