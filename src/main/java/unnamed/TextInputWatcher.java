/*
 * Keeps the address fragment's FAB icon in step with the input text, through the host's toggler
 * and its state value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextInputWatcher implements TextWatcher {

    public final TypeAddressFragment host;

    public TextInputWatcher(TypeAddressFragment host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            TypeAddressFragment.FabIconToggler toggler = host.fabIconToggler;
            // Trace: empty text with state 0 calls showVoiceIcon. Any text with state 1, empty
            // or not, calls showClearIcon. Non-empty text with state 0 changes nothing.
            if (editable.length() == 0 && toggler.state == 0) {
                toggler.showVoiceIcon();
            } else if (toggler.state == 1) {
                toggler.showClearIcon();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

}
