/*
 * Rebuilds a SizeInfo from a parcel by reading tagged fields until the parcel position reaches the
 * bound v. It then passes the collected values to the SizeInfo constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SizeCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new SizeInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of false and zero, and a repeated id
        // overwrites the earlier value.
        boolean z = false;
        boolean z2 = false;
        int r = 0;
        int r2 = 0;
        int r3 = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header to pick the field. Ids 1, 4
            // and 5 fill the int arguments, ids 2 and 3 fill the booleans, and unknown ids go to
            // u.
            switch ((char) readInt) {
                case 1:
                    r = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    r2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    r3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new SizeInfo(r, z2, z, r2, r3);
    }
}
