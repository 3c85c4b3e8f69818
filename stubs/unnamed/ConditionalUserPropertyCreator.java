/*
 * Rebuilds a ConditionalUserPropertyParcel from a parcel: fields 1 and 2 the timestamp and trigger
 * time, 3 whether it is active, 4 to 6 the name, origin and app id, 7 the params, as its
 * writeToParcel writes them; any other field id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {

    @Override
    public ConditionalUserPropertyParcel[] newArray(int size) {
        return new ConditionalUserPropertyParcel[size];
    }

    @Override
    public ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        long triggerTime = 0;
        boolean active = false;
        String name = null;
        String origin = null;
        String appId = null;
        Bundle params = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    triggerTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    params = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserPropertyParcel(timestamp, triggerTime, active, name, origin, appId, params);
    }
}
