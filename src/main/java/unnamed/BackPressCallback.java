/*
 * Back press while the type-address sheet is open: asks the model to close the screen without a
 * pick instead of leaving the activity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

public final class BackPressCallback extends OnBackPressedCallback {
    public final TypeAddressFragment fragment;

    public BackPressCallback(TypeAddressFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        TypeAddressViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.dismissEvent.setValue(Unit.INSTANCE);
        }
    }
}
