/*
 * Buttons of the type-address screen, where type picks the button. Type 0, "choose on map": hides
 * the keyboard, closes the sheet and calls the screen's dismiss listener, which the opener uses to
 * go to the map. Type 1, the clear button: empties the input. Type 2, the voice button: opens the
 * voice input screen over the activity, and the phrase it hears becomes the input's text (the search).
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeAddressClickListener implements View.OnClickListener {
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
                FragmentActivity activity = this.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                YandexLikeVoiceInputFragment.factory.newInstance("TypeAddressNewFragment", heard -> {
                    this.fragment.onResultReceived(heard);
                    this.fragment.getBinding().inputField.setText(heard);
                    return Unit.INSTANCE;
                }).addFragment(activity.getSupportFragmentManager(), android.R.id.content);
            }
        }
    }
}
