/*
 * Rebuilds a VersionedResult from a parcel: field 1 the name, field 2 the legacy int version and
 * field 3 the long version, as VersionedResult.writeToParcel writes them; any other field id is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionedResultCreator implements Parcelable.Creator<VersionedResult> {

    @Override
    public VersionedResult[] newArray(int size) {
        return new VersionedResult[size];
    }

    @Override
    public VersionedResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedResult(name, legacyVersion, version);
    }
}
