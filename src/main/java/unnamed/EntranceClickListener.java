/*
 * Shared click handler for the entrance screen, where kind picks the branch. Kind 0 submits the
 * trimmed input to the view model, kind 1 clears the input, and any other kind performs back
 * navigation through the host activity.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

public final class EntranceClickListener implements View.OnClickListener {
    public final int kind;
    public final EntranceFragment fragment;

    public EntranceClickListener(EntranceFragment entranceFragment, int i) {
        this.kind = i;
        this.fragment = entranceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EntranceFragment fragment = this.fragment;
                EntranceViewModel viewModel = fragment.viewModel;
                // Surrounding whitespace is removed before the value is set, so " 3 " is stored as
                // "3".
                String entranceText = StringsKt.trim(String.valueOf(fragment.getBinding().enterByHands.getText())).toString();
                viewModel.entrance.setValue(entranceText);
                return;
            }
            case 1: {
                EntranceFragment fragment = this.fragment;
                Editable text = fragment.getBinding().enterByHands.getText();
                // The text may be null, so the clear is guarded, and clearing the Editable empties
                // the field in place.
                if (text != null) {
                    text.clear();
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                // With no host activity the click does nothing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
