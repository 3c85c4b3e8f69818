/*
 * Feeds MainViewModel's phone masks to the order-for-another-person sheet, chosen by kind: 0 keeps
 * the list of masks the phone field offers and refreshes its countries; 1 shows the selected mask
 * in the phone field.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ViewModelObserver implements Observer<Object> {
    public final OrderForAnotherPersonFragment fragment;
    public final int kind;

    public ViewModelObserver(OrderForAnotherPersonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (this.kind == 0) {
            this.fragment.masks = (List<Mask>) value;
            this.fragment.getBinding().phoneField.refreshCountries();
        } else if (value != null) {
            this.fragment.getBinding().phoneField.showCountry((Mask) value);
        }
    }
}
