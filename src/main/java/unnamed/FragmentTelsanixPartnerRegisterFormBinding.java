/*
 * View binding of fragment_telsanix_partner_register_form: one step of the partner form with its
 * title, the input, and the back and next buttons.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only keeps the views passed to its constructor; no lookup happens here.
 */
public final class FragmentTelsanixPartnerRegisterFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * An ImageView, not a button, so going back is wired through View's click listener.
     */
    public final ImageView backButton;
    /**
     * An AppCompatEditText, so the step's value is read through EditText's getText.
     */
    public final AppCompatEditText input;
    public final MaterialButton nextButton;
    public final TextView stepTitle;

    /**
     * Stores each view unchecked; a null one fails only where a caller uses that field.
     */
    public FragmentTelsanixPartnerRegisterFormBinding(LinearLayout rootView, ImageView backButton,
                                                      AppCompatEditText input, MaterialButton nextButton,
                                                      TextView stepTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.input = input;
        this.nextButton = nextButton;
        this.stepTitle = stepTitle;
    }

    /**
     * Returns rootView as LinearLayout, narrowing ViewBinding's View return.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
