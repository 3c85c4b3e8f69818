/*
 * Observes EnterPhoneViewModel for EnterPhoneFragment; the kind given at construction picks the
 * stream. Kind 0 takes the list of countries' masks and hands it to the phone widget, kind 1 the
 * chosen country, which the widget then shows (flag and mask), and kind 2 the screen state,
 * whose flag enables the 'next' arrow once the number is complete.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

public final class EnterPhoneObserver implements Observer<Object> {
    public final EnterPhoneFragment fragment;
    public final int kind;

    public EnterPhoneObserver(EnterPhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                List<Mask> masks = (List<Mask>) value;
                fragment.masks = masks == null ? java.util.Collections.<Mask>emptyList() : masks;
                fragment.getBinding().enterPhonePhoneWidget.refreshCountries();
                return;
            }
            case 1: {
                Mask mask = (Mask) value;
                fragment.setSelectedMask(mask);
                fragment.getBinding().enterPhonePhoneWidget.showCountry(mask);
                return;
            }
            default: {
                EnterPhoneModel model = (EnterPhoneModel) value;
                boolean enabled = model != null && model.isAcceptPhoneActionEnabled;
                View nextArrow = fragment.getBinding().enterPhoneNextArrow;
                nextArrow.setEnabled(enabled);
                nextArrow.setAlpha(enabled ? 1.0f : 0.4f);
            }
        }
    }
}
