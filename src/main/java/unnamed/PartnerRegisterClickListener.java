/*
 * The two buttons of the partner registration form: mode 0 is back (one answer back, or closes the
 * form when none was given), mode 1 is next (hands the typed text to the view model).
 */
package unnamed;

import android.text.Editable;
import android.view.View;

public final class PartnerRegisterClickListener implements View.OnClickListener {
    public final AddressFormFragment fragment;
    public final int mode;

    public PartnerRegisterClickListener(AddressFormFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        TelsaNixPartnerRegisterFormViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            return;
        }
        if (this.mode == 0) {
            if (!viewModel.back() && this.fragment.isAdded()) {
                this.fragment.getParentFragmentManager().beginTransaction().remove(this.fragment).commit();
            }
            return;
        }
        Editable text = this.fragment.getBinding().input.getText();
        viewModel.next(text == null ? null : text.toString());
    }
}
