/*
 * Buttons of the type-address screen, where type picks the button. Type 0, "choose on map": hides
 * the keyboard, closes the sheet and calls the screen's dismiss listener, which the opener uses to
 * go to the map. Type 1, the clear button: empties the input. Type 2, the voice button: starts the
 * system speech recognizer when one is installed, otherwise puts the focus in the input.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeAddressClickListener implements View.OnClickListener {
    /** Request code of the speech recognizer started by the voice button. */
    public static final int VOICE_REQUEST = 711;

    public final TypeAddressFragment fragment;
    public final int type;

    public TypeAddressClickListener(TypeAddressFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                this.fragment.dismissSheet(true);
                Function0<Unit> onDismiss = this.fragment.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            }
            case 1:
                this.fragment.getBinding().inputField.setText("");
                return;
            default: {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    this.fragment.startActivityForResult(intent, VOICE_REQUEST);
                } catch (ActivityNotFoundException e) {
                    this.fragment.getBinding().inputField.requestFocus();
                }
            }
        }
    }
}
