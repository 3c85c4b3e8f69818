/*
 * Follows the type-address input: an empty field offers voice input, a filled one the clear
 * button. The typed text is searched through the screen's own watcher; the opener's listener
 * (onQueryChanged) takes the picked entrance only (EntranceCallback).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public final TypeAddressFragment fragment;

    public InputTextWatcher(TypeAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable == null ? "" : editable.toString();
        TypeAddressFragment.FabIconToggler toggler = this.fragment.fabIconToggler;
        // state 0: the clear icon is shown, 1: the voice icon is shown
        if (text.isEmpty() && toggler.state == 0) {
            toggler.showVoiceIcon();
        } else if (!text.isEmpty() && toggler.state == 1) {
            toggler.showClearIcon();
        }
    }
}
