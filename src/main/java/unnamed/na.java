/*
 * Observer of the night-map setting: gives the Google map the night or the day style resource and
 * has the activity's map controller apply its current map type again, so the style is reloaded.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class na<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public na(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        boolean dark = AppUtilsKt.orFalse((Boolean) value);
        MapType.Google.INSTANCE.setStyle(new RawResourceStyle(dark ? telsanix.taxi711.R.raw.map_style_night : telsanix.taxi711.R.raw.map_style));
        UniversalMapController mapController = this.activity.getMapController();
        MapType type = mapController.getType();
        if (type != null) {
            mapController.setMapType(type);
        }
    }
}
