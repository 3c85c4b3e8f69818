/*
 * Parcelable creator that rebuilds a RequestWrapper from a safe-parcel encoded Parcel. It reads
 * field headers until the end position. Field 1 fills the RequestSpec, field 2 the list of
 * ClientEntry, field 3 the tag, and any other field is skipped. Fields that never appear keep
 * RequestWrapper.DEFAULT_SPEC, DEFAULT_CLIENTS and a null tag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RequestSpec spec = RequestWrapper.DEFAULT_SPEC;
        List clients = RequestWrapper.DEFAULT_CLIENTS;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header word, and those bits alone
            // choose the case, whatever the upper half holds.
            switch ((char) readInt) {
                case 1:
                    spec = SafeParcelReader.createParcelable(parcel, readInt, RequestSpec.CREATOR);
                    break;
                case 2:
                    clients = SafeParcelReader.createTypedList(parcel, readInt, ClientEntry.CREATOR);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RequestWrapper(spec, clients, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestWrapper[i];
    }
}
