/*
 * Binder stub for the map-click listener interface. Transaction code 1 reads a LatLng from the
 * data parcel, removes every marker held by the owning UniversalMapFragment's view model, and
 * writes an exception-free reply. Any other code returns false without reading the parcel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;

public abstract class MapClickListenerStub extends uc3 implements IOnMapClickListener {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
    }

    @Override
    public final boolean l(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        LatLng latLng = if3.a(data, LatLng.CREATOR);
        UniversalMapFragment universalMapFragment = ((MapClickHandler) ((n14) this).b).fragment;
        Intrinsics.checkNotNullParameter(universalMapFragment, "this$0");
        Iterator<? extends Marker> it = universalMapFragment.getViewModel().markers.iterator();
        while (it.hasNext()) {
            // Each marker is removed from the map, but the markers collection itself is not
            // cleared here.
            it.next().getMarker().remove();
        }
        reply.writeNoException();
        return true;
    }
}
