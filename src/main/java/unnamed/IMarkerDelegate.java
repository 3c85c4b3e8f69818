/*
 * Binder interface for driving a map marker held on the remote side: its icon, anchor, rotation,
 * position and alpha, its info window, removal, identity comparison and an int id.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface IMarkerDelegate extends IInterface {
    void setIcon(@Nullable WrappedObject iconDescriptor);

    void setAnchor(float anchorU, float anchorV);

    void setRotation(float rotation);

    void setPosition(LatLng latLng);

    void remove();

    void showInfoWindow();

    void hideInfoWindow();

    boolean equalsRemote(IMarkerDelegate markerDelegate);

    int getId();

    void setAlpha(float alpha);
}
