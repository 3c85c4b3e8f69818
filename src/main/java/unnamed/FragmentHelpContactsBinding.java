/*
 * View binding of fragment_help_contacts: the support phone text and the button that dials it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;

/**
 * Holds a text view and a button under a LinearLayout root. bind finds the phone view first, then
 * the call button, and returns a binding or throws naming the first one absent.
 */
public final class FragmentHelpContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView helpContactsPhone;
    public final MaterialButton helpContactsCall;

    public FragmentHelpContactsBinding(LinearLayout rootView, TextView helpContactsPhone, MaterialButton helpContactsCall) {
        this.rootView = rootView;
        this.helpContactsPhone = helpContactsPhone;
        this.helpContactsCall = helpContactsCall;
    }

    /**
     * If help_contacts_phone is missing, the call button is never looked up and missingId still
     * names the phone view at the throw.
     */
    public static FragmentHelpContactsBinding bind(View view) {
        int missingId = R.id.help_contacts_phone;
        TextView phone = ViewBindings.findChildViewById(view, missingId);
        if (phone != null) {
            missingId = R.id.help_contacts_call;
            MaterialButton call = ViewBindings.findChildViewById(view, missingId);
            if (call != null) {
                // The root is cast to LinearLayout only after both children are found; any other
                // root type throws ClassCastException.
                return new FragmentHelpContactsBinding((LinearLayout) view, phone, call);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
