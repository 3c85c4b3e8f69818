/*
 * View binding of fragment_change_price: the picker of the added price in steps, the hint that the
 * price can also go down, and the accept button.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.DynamicDividerDistanceNumberPicker;

public final class FragmentChangePriceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton acceptChangePrice;
    public final TextView changePriceOrLessPrice;
    public final DynamicDividerDistanceNumberPicker numberPickerChangePrice;

    public FragmentChangePriceBinding(LinearLayout rootView, MaterialButton acceptChangePrice, TextView changePriceOrLessPrice,
                                      DynamicDividerDistanceNumberPicker numberPickerChangePrice) {
        this.rootView = rootView;
        this.acceptChangePrice = acceptChangePrice;
        this.changePriceOrLessPrice = changePriceOrLessPrice;
        this.numberPickerChangePrice = numberPickerChangePrice;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
