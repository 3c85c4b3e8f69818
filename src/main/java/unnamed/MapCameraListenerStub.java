/*
 * Binder stub that answers camera-move calls by copying the map's current position into the owning
 * fragment. Only transaction code 1 is handled; it writes an empty success reply and returns true.
 * Every other code returns false without touching the reply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

public abstract class MapCameraListenerStub extends BinderStub implements ServiceCallback2 {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // Requires this object to be a CameraMoveListener whose callback is a
            // CameraMoveCallback, or the cast throws.
            UniversalMapFragment fragment = ((CameraMoveCallback) ((CameraMoveListener) this).callback).owner;
            int count = UniversalMapFragment.INITIAL_COUNT;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            MapViewModel viewModel = fragment.getViewModel();
            MapViewHolder map = fragment.googleMap;
            // With no map, position and zoom in the view model are reset to null, while the camera
            // callbacks below are left unchanged.
            viewModel.position = map == null ? null : Coroutines.centerOf(map);
            MapViewModel viewModel1 = fragment.getViewModel();
            MapViewHolder map1 = fragment.googleMap;
            viewModel1.zoom = map1 != null ? Double.valueOf(Coroutines.zoomOf(map1)) : null;
            MapViewHolder map2 = fragment.googleMap;
            if (map2 != null) {
                GeoPoint center = Coroutines.centerOf(map2);
                new CenterProperty(fragment.cameraCallbacks).set(center);
            }
            MapViewHolder map3 = fragment.googleMap;
            if (map3 != null) {
                double zoom = Coroutines.zoomOf(map3);
                new ZoomProperty(fragment.cameraCallbacks).set(zoom);
            }
            Function1 listener = fragment.mapEventListener;
            if (listener != null) {
                // Listeners hear MapPositionChanged only after the view model and camera callbacks
                // hold the new values.
                listener.invoke(MapEvents.Event.MapPositionChanged);
            }
            reply.writeNoException();
            return true;
        }
        return false;
    }

    public MapCameraListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1);
    }
}
