/*
 * View binding of fragment_type_house: the house number input and the button that accepts it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;

/**
 * Can be built from an inflated view through bind, which either finds both required views or
 * throws.
 */
public final class FragmentTypeHouseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout houseInputLayout;
    public final MaterialButton typeHouseAccept;

    public FragmentTypeHouseBinding(LinearLayout rootView, TextInputLayout houseInputLayout, MaterialButton typeHouseAccept) {
        this.rootView = rootView;
        this.houseInputLayout = houseInputLayout;
        this.typeHouseAccept = typeHouseAccept;
    }

    /**
     * Looks up house_input_layout, then type_house_accept, under view, and missingId always holds
     * the last ID tried: if the input is found but the button is not, missingId is
     * R.id.type_house_accept and the exception names that resource.
     */
    public static FragmentTypeHouseBinding bind(View view) {
        int missingId = R.id.house_input_layout;
        TextInputLayout input = ViewBindings.findChildViewById(view, missingId);
        if (input != null) {
            missingId = R.id.type_house_accept;
            MaterialButton accept = ViewBindings.findChildViewById(view, missingId);
            if (accept != null) {
                // The cast runs only after both lookups succeed; a root that is not a LinearLayout
                // throws ClassCastException here.
                return new FragmentTypeHouseBinding((LinearLayout) view, input, accept);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
