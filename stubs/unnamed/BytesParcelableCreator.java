/*
 * Rebuilds a BytesParcelable from a parcel: field 2 the bytes, as BytesParcelable.writeToParcel
 * writes them (none read gives the empty array); any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesParcelableCreator implements Parcelable.Creator<BytesParcelable> {

    @Override
    public BytesParcelable[] newArray(int size) {
        return new BytesParcelable[size];
    }

    @Override
    public BytesParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = new byte[0];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BytesParcelable(bytes);
    }
}
