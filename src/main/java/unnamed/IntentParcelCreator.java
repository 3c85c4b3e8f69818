/*
 * Rebuilds an IntentHolder from a parcel by reading header-tagged fields up to the end position
 * returned by validateObjectHeader, keeping only field 1 as a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int position = parcel.dataPosition();
        PendingIntent pendingIntent = null;
        // Fields may come in any order, and every id other than 1 goes to skipUnknownField. pendingIntent stays
        // null if field 1 is absent.
        for (; position < end; position = parcel.dataPosition()) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header
            if ((char) header == 1) {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentHolder(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed IntentHolder array of the requested size.
        return new IntentHolder[i];
    }
}
