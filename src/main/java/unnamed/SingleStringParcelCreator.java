/*
 * Rebuilds a SingleStringParcel from a safe-parcel Parcel. It reads the object header to find the
 * end position, walks each field up to that end, keeps only the string field and skips the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 2 holds the string; all other fields are skipped.
            if (((char) readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at end. If field 2 never appeared, str stays null
        // and the result is built with null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SingleStringParcel(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleStringParcel[i];
    }
}
