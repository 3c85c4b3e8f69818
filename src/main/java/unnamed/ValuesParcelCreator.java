/*
 * Rebuilds a ParcelValues from a SafeParcel-encoded Parcel. It reads the object header to find
 * where the object ends, then loops over field headers, reading fields 1 and 2 as ints and 3 and 4
 * as longs and skipping any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValuesParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: -1 for both longs and 1 for both
        // ints.
        long field3 = -1;
        long field4 = -1;
        int field1 = 1;
        int field2 = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id; the full header is
            // still passed to each read call.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Other ids are skipped, so parcels carrying extra fields still parse.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field4 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field3 = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    field2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                field1 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelValues(field1, field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelValues[i];
    }
}
