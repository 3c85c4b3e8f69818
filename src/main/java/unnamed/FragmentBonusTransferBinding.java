/*
 * View binding of fragment_bonus_transfer: the amount of bonuses to send, the receiver's phone and
 * the send button.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;
import telsanix.taxi711.R;

/**
 * Wraps a LinearLayout root and three views found inside it, so callers reach them through final
 * fields instead of repeated lookups. bind is the checked way in: it looks the views up one at a
 * time and either returns a complete binding or throws, while the public constructor takes its
 * views as given.
 */
public final class FragmentBonusTransferBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText amountInput;
    public final TelsaNixEnterPhoneWidget phoneInput;
    public final MaterialButton sendButton;

    public FragmentBonusTransferBinding(LinearLayout rootView, EditText amountInput, TelsaNixEnterPhoneWidget phoneInput, MaterialButton sendButton) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.phoneInput = phoneInput;
        this.sendButton = sendButton;
    }

    /**
     * The lookups run amount, then phone, then send. Each runs only if the one before returned
     * non-null, so the first missing view stops the chain.
     */
    public static FragmentBonusTransferBinding bind(View view) {
        int missingId = R.id.bonus_transfer_amount;
        EditText amount = ViewBindings.findChildViewById(view, missingId);
        if (amount != null) {
            missingId = R.id.bonus_transfer_phone;
            TelsaNixEnterPhoneWidget phone = ViewBindings.findChildViewById(view, missingId);
            if (phone != null) {
                missingId = R.id.bonus_transfer_send;
                MaterialButton send = ViewBindings.findChildViewById(view, missingId);
                if (send != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a LinearLayout fails here with ClassCastException.
                    return new FragmentBonusTransferBinding((LinearLayout) view, amount, phone, send);
                }
            }
        }
        // missingId still holds the ID of the failed lookup. For example, with the amount found
        // but the phone absent, the message names bonus_transfer_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
