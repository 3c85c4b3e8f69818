/*
 * Stand-in for the Play services parcel helper (a copy of a library internal that no file holds)
 * that the binder stubs read their arguments with.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    // A typed argument is written as a presence flag (0 for null) followed by the object.
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
