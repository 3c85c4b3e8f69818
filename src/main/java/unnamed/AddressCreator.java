/*
 * Parcelable creator that rebuilds an op from a SafeParcel-encoded field list, reading fields by
 * id until the encoded object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class AddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        UserAddress userAddress = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so the upper bits
            // never affect which case runs.
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Id 2 fills str3 and id 3 fills str2, and the constructor takes them in that
                    // order, so its arguments follow ids 1 to 5.
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    userAddress = (UserAddress) SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                default:
                    // Unknown ids go to SafeParcelReader.skipUnknownField, and fields that never appear keep null
                    // or 0.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new op(str, str3, str2, i, userAddress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new op[size];
    }
}
