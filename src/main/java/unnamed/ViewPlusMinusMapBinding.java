/*
 * View binding of view_plus_minus_map: the two round zoom buttons laid over a map, plus above
 * minus.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPlusMinusMapBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton plus;
    public final ImageButton minus;

    public ViewPlusMinusMapBinding(LinearLayout root, ImageButton plus, ImageButton minus) {
        this.root = root;
        this.plus = plus;
        this.minus = minus;
    }

    public static ViewPlusMinusMapBinding bind(View rootView) {
        int id = telsanix.taxi711.R.id.plus;
        ImageButton plus = (ImageButton) ViewUtils.findViewByIdRecursive(rootView, id);
        if (plus != null) {
            id = telsanix.taxi711.R.id.minus;
            ImageButton minus = (ImageButton) ViewUtils.findViewByIdRecursive(rootView, id);
            if (minus != null) {
                return new ViewPlusMinusMapBinding((LinearLayout) rootView, plus, minus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
