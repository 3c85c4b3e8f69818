/*
 * Rebuilds a StringBundleParcelable from a parcel. Field 2 supplies the string and field 3 the
 * Bundle, and any other field id is passed to skipUnknownField. Reading stops once the parcel position reaches validateObjectHeader's end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextBundleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StringBundleParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Either value stays null when its field is missing, and a repeated field id keeps the
        // last value read.
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new StringBundleParcelable(str, bundle);
    }
}
