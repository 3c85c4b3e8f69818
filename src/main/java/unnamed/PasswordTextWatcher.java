/*
 * Watches PasswordGetFragment's pin field: once as many characters as the field has cells are
 * typed, the code is handed to the view model as SubmitPassword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordGetFragment fragment;

    public PasswordTextWatcher(PasswordGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() != this.fragment.getBinding().enterPasswordPinView.getItemCount()) {
            return;
        }
        PasswordRequestViewModel2 viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.handleAction(new PasswordRequestViewModel2.Action.SubmitPassword(s.toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
