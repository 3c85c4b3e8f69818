/*
 * Shows or hides the typing hint of the entrance screen: while the view model says the hint is
 * visible, the field asks for a street and house when the first point is a bare location, else
 * for an entrance; otherwise the field has no hint.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LocationHintObserver implements Observer<Boolean> {
    public final EntranceFragment fragment;
    public final boolean isLocation;

    public LocationHintObserver(EntranceFragment fragment, boolean isLocation) {
        this.fragment = fragment;
        this.isLocation = isLocation;
    }

    @Override
    public void onChanged(Boolean visible) {
        if (Boolean.TRUE.equals(visible)) {
            this.fragment.getBinding().enterByHands.setHint(this.fragment.getString(this.isLocation
                    ? telsanix.taxi711.R.string.edit_entrance_what_street_and_house
                    : telsanix.taxi711.R.string.edit_entrance_what_entrance));
        } else {
            this.fragment.getBinding().enterByHands.setHint(null);
        }
    }
}
