/*
 * Rebuilds a LatLngBounds from a SafeParcel stream. It reads field headers up to the end position
 * returned by validateObjectHeader, fills two LatLng values by field id, and skips unknown ids. A
 * field that never appears stays null in the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id; the
            // full int is still passed on for size decoding.
            char c = (char) readInt;
            if (c == 2) {
                latLng2 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        // Throws if the loop did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, v);
        // Field 2 becomes the first constructor argument (southwest) and field 3 the second
        // (northeast), whatever order they arrive in.
        return new LatLngBounds(latLng2, latLng);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
