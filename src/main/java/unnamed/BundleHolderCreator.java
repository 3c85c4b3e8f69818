package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            if ((char) j != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, j);
                continue;
            }
            bundle = SafeParcelReader.createBundle(parcel, j);
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
