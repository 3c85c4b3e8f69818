/*
 * Rebuilds a LocationResult from a Parcel. It reads fields until the position reaches the end
 * returned by SafeParcelReader.validateObjectHeader. Field 1 becomes the Location list, read with Location.CREATOR.
 * Every other field goes to SafeParcelReader.skipUnknownField, and SafeParcelReader.ensureAtEnd runs before the result is
 * built.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // If the parcel has no field 1, this initial value is what gets passed to the
        // LocationResult constructor.
        List list = Collections.emptyList();
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; for example,
            // 0x00080001 gives id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, Location.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return LocationResult.create(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
