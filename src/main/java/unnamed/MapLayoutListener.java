/*
 * Waits for the custom address screen's map container to be laid out. On the first layout with a
 * real height it stops listening and, when the form already holds a place, moves the map there, so
 * the centre marker points at the address being edited.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomAddressFragment fragment;

    public MapLayoutListener(CustomAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (this.fragment.getView() == null) {
            return;
        }
        FrameLayout mapContainer = this.fragment.getBinding().mapContainer;
        if (mapContainer.getHeight() == 0) {
            return;
        }
        mapContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        CustomAddressViewModel viewModel = this.fragment.viewModel;
        CustomAddressViewModel.CustomAddressForm form = viewModel == null ? null : viewModel.getForm().getValue();
        if (form == null) {
            return;
        }
        GeoPoint location = form.getLocation();
        if (location.getLatitude() == 0.0 && location.getLongitude() == 0.0) {
            return;
        }
        CameraController camera = ((UniversalMapViewFragmentImpl) this.fragment.getMapFragment()).getCameraCallbacks();
        CameraController.CameraControllerDefaults.animateTo(camera, location, null, null, null, false, 14, null);
    }
}
