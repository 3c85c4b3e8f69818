/*
 * Builds the view binding for the expanded tariff page from a fragment's root view, looking up
 * each required child by id in a fixed order. Each lookup is nested inside the previous one, so
 * the first missing view ends the chain. The id being looked up at that moment is kept in i and
 * turned into a resource name for the exception. Once all ten children are found, they are passed
 * with the root to the binding constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * One-argument function used as the factory for ViewBindingUtils.viewBinding; the super call
 * passes the arity 1.
 */
public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // requireView throws IllegalStateException when the fragment has no view yet, so the
        // binding cannot be built before onCreateView returns.
        View rootView = fragment.requireView();
        // i is set just before each lookup, so it always names the view whose absence stopped the
        // chain. For example, if create_order is missing, i holds R.id.create_order.
        int i = telsanix.taxi711.R.id.arrow;
        BottomSheetArrow bottomSheetArrow = (BottomSheetArrow) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.arrow);
        if (bottomSheetArrow != null) {
            i = telsanix.taxi711.R.id.background;
            View background = ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.background);
            if (background != null) {
                i = telsanix.taxi711.R.id.create_order;
                MaterialButton materialButton = (MaterialButton) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.create_order);
                if (materialButton != null) {
                    i = telsanix.taxi711.R.id.current_price;
                    ShimmerTextView shimmerTextView = (ShimmerTextView) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.current_price);
                    if (shimmerTextView != null) {
                        i = telsanix.taxi711.R.id.description;
                        TextView textView = (TextView) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.description);
                        if (textView != null) {
                            i = telsanix.taxi711.R.id.gradient_bottom;
                            View gradientBottom = ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.gradient_bottom);
                            if (gradientBottom != null) {
                                i = telsanix.taxi711.R.id.image;
                                ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.image);
                                if (imageView != null) {
                                    i = telsanix.taxi711.R.id.nested_scroll;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.nested_scroll);
                                    if (nestedScrollView != null) {
                                        i = telsanix.taxi711.R.id.nested_scroll_root;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.nested_scroll_root);
                                        if (constraintLayout != null) {
                                            i = telsanix.taxi711.R.id.tariff_name;
                                            TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(rootView, telsanix.taxi711.R.id.tariff_name);
                                            if (textView2 != null) {
                                                // The root itself must be a ConstraintLayout; any
                                                // other root type fails this cast with
                                                // ClassCastException.
                                                return new PagerFragmentExpandedTariffInfoBinding((ConstraintLayout) rootView, bottomSheetArrow, background, materialButton, shimmerTextView, textView, gradientBottom, imageView, nestedScrollView, constraintLayout, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing view, in the form package:id/entry.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
