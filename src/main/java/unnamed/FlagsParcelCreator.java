/*
 * Rebuilds a Flags object from a parcel written in the SafeParcel format. It reads six boolean
 * fields by id, 1 to 6, each defaulting to false when absent. Unknown ids are skipped, so parcels
 * with extra fields still read. ensureAtEnd then checks that reading stopped exactly at the
 * object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; the
            // full header is still passed on so the reader knows the field's length.
            switch ((char) readHeader) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    z3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    z4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    z5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    z6 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor's argument order matches field ids 1 to 6.
        return new Flags(z, z2, z3, z4, z5, z6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed Flags array of the requested length with every slot null, as the
        // Parcelable.Creator contract requires.
        return new Flags[i];
    }
}
