/*
 * Rebuilds a ParcelableResult from a parcel by reading fields until the position reaches the bound
 * returned for that parcel. Each field is dispatched on its id, so fields may arrive in any order.
 * Unknown ids are skipped, and fields that never appear keep their defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        ResolutionInfo resolutionInfo = null;
        ParcelableRequest request = null;
        // Defaults used when a field is absent: result code 0 and null objects.
        int resultCode = 0;

        while (parcel.dataPosition() < end) {
            int n = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int as the field id. The full
            // int is still passed to each reader.
            switch ((char) n) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, n);
                    break;
                case 2:
                    resolutionInfo = SafeParcelReader.createParcelable(parcel, n, ResolutionInfo.CREATOR);
                    break;
                case 3:
                    request = SafeParcelReader.createParcelable(parcel, n, ParcelableRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, n);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ParcelableResult(resultCode, resolutionInfo, request);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableResult[n];
    }
}
