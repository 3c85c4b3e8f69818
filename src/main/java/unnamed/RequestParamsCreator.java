/*
 * Rebuilds an mr3 from a Parcel. It reads tagged fields until the end position given by
 * SafeParcelReader.validateObjectHeader, then checks the end with ensureAtEnd. Fields missing from the parcel keep the defaults
 * set below.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long field2 = 50;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long field4 = Long.MAX_VALUE;
        boolean field1 = true;
        float field3 = 0.0f;
        int field5 = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field; for example, header 0x00040003 selects field 3.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                field1 = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 5) {
                // Any field id other than 1 to 5 is skipped rather than rejected, so parcels with
                // extra fields still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field5 = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new mr3(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new mr3[size];
    }
}
