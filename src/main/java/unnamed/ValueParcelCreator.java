/*
 * Rebuilds a ParcelResult from a safe-parcel encoded Parcel. Field 1 supplies an int version and
 * field 2 a nested ParcelPayload read with its CREATOR; any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        int ver = 0;
        ParcelPayload payload = null;
        // The loop runs while the data position is below the value obtained at the start. The char
        // cast keeps the low 16 bits of each header int as the field id.
        while (parcel.dataPosition() < v) {
            int position = parcel.readInt();
            char ch = (char) position;
            if (ch == 1) {
                ver = SafeParcelReader.readInt(parcel, position);
            } else if (ch != 2) {
                SafeParcelReader.skipUnknownField(parcel, position);
            } else {
                payload = SafeParcelReader.createParcelable(parcel, position, ParcelPayload.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // A field that never appears keeps its default, 0 for the version and null for the
        // payload.
        return new ParcelResult(ver, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelResult[i];
    }
}
