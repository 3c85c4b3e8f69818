/*
 * Holds the views of the complaint form (order_complain_form): the app bar with its toolbar, the
 * problem description, the complaint text field and the send button.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view is set once, in the constructor, and never reassigned.
 */
public final class OrderComplainFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout orderComplainForm;
    public final TextView descriptOfProblem;
    public final AppBarLayout orderComplainFormAppbar;
    public final Toolbar orderComplainFormToolbar;
    public final MaterialButton sendForm;

    /**
     * Takes views that have already been found; nothing is inflated or looked up here.
     */
    public OrderComplainFormBinding(LinearLayout rootView, TextInputLayout orderComplainForm, TextView descriptOfProblem, AppBarLayout orderComplainFormAppbar, Toolbar orderComplainFormToolbar, MaterialButton sendForm) {
        this.rootView = rootView;
        this.orderComplainForm = orderComplainForm;
        this.descriptOfProblem = descriptOfProblem;
        this.orderComplainFormAppbar = orderComplainFormAppbar;
        this.orderComplainFormToolbar = orderComplainFormToolbar;
        this.sendForm = sendForm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
