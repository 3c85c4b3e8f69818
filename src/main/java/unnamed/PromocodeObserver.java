/*
 * One Observer class serves the three values a PromocodeFragment watches, and the mode fixed at
 * construction picks which. Mode 0 takes the client's current Promocode and puts it into the empty
 * input, so editing starts from it. Mode 1 shows the last promo error under the input (null clears
 * it). Mode 2 applies the loading flag: input and confirm button are disabled while a request runs.
 */
package unnamed;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class PromocodeObserver implements Observer {
    public final PromocodeFragment fragment;
    public final int mode;

    public PromocodeObserver(PromocodeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        EditText editText = this.fragment.getBinding().editInput.getEditText();
        switch (this.mode) {
            case 0: {
                Promocode promocode = (Promocode) value;
                if (promocode != null && editText != null && editText.getText().length() == 0) {
                    editText.setText(promocode.getCode());
                    editText.setSelection(editText.getText().length());
                }
                return;
            }
            case 1: {
                ErrorInfo error = (ErrorInfo) value;
                this.fragment.getBinding().editInput.setError(error == null ? null : CommonUtils.describeError(error));
                return;
            }
            default: {
                boolean loading = Boolean.TRUE.equals(value);
                if (editText != null) {
                    editText.setEnabled(!loading);
                }
                boolean hasText = editText != null && editText.getText().length() > 0;
                this.fragment.setConfirmEnabled(!loading && hasText);
                return;
            }
        }
    }
}
