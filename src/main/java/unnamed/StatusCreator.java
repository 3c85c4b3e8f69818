/*
 * Rebuilds a Status from a Parcel by reading fields until the end position from
 * SafeParcelReader.validateObjectHeader. Id 1 is the status code, 2 the message, 3 a PendingIntent, 4 a
 * ResolutionInfo, and 1000 the version code. Other ids go to SafeParcelReader.skipUnknownField. Missing fields
 * keep null or 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        ConnectionResult resolutionInfo = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header; for example, 0x000403E8 gives id
            // 1000.
            char c = (char) readInt;
            if (c == 1) {
                statusCode = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                message = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (c == 4) {
                resolutionInfo = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (c != 1000) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // The constructor takes versionCode first, then statusCode, which differs from the field
        // id order.
        // That constructor is not public in the served Status, which holds no ConnectionResult
        // either: its public one takes the status code, message and intent, so the version code
        // and the connection result are read and not kept.
        return new Status(statusCode, message, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
