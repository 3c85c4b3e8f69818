/*
 * Holds the views of one order-problem row (recycler_view_order_problems): the icon and the text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telsanix.taxi711.R;

/**
 * Holds the root row and its two child views, found by id in bind, which fails on the first
 * missing child.
 */
public final class RecyclerViewOrderProblemsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView orderProblemIcon;
    public final TextView orderProblemText;

    public RecyclerViewOrderProblemsBinding(LinearLayout rootView, ImageView orderProblemIcon, TextView orderProblemText) {
        this.rootView = rootView;
        this.orderProblemIcon = orderProblemIcon;
        this.orderProblemText = orderProblemText;
    }

    /**
     * The lookups run in order, icon first and then text, so a missing icon is reported even when
     * the text is also absent.
     */
    public static RecyclerViewOrderProblemsBinding bind(View view) {
        // id names the view being looked up, so the exception names the first missing one.
        int id = R.id.order_problem_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.order_problem_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root itself is cast to LinearLayout and was never looked up by id.
                return new RecyclerViewOrderProblemsBinding((LinearLayout) view, icon, text);
            }
        }
        // Reached when either lookup returns null; the message carries the full resource name of
        // the id still held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
