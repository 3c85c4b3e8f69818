/*
 * Holds an immutable set of property fields (two timestamps, an active flag, name, origin, app id
 * and a Bundle of parameters) and writes them into a Parcel as a headed block of numbered fields.
 * CREATOR supplies the Parcelable factory that reads instances back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ConditionalUserPropertyCreator();

    public final long timestamp;

    public final long triggerTime;

    public final boolean active;

    public final String name;

    public final String origin;

    public final String appId;

    public final Bundle params;

    public ConditionalUserPropertyParcel(long timestamp, long triggerTime, boolean active, String name,
                                  String origin, String appId, Bundle params) {
        this.timestamp = timestamp;
        this.triggerTime = triggerTime;
        this.active = active;
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the block's start position, which finishHeader needs at the end, so
        // every field must be written between these two calls.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // each field header packs the value size into the high 16 bits and the field id into the low 16 bits
        long timestampValue = this.timestamp;
        dest.writeInt(524289);
        dest.writeLong(timestampValue);
        long triggerTimeValue = this.triggerTime;
        dest.writeInt(524290);
        dest.writeLong(triggerTimeValue);
        boolean activeValue = this.active;
        dest.writeInt(262147);
        // The boolean is written as a full int, 1 or 0.
        dest.writeInt(activeValue ? 1 : 0);
        // The strings and the Bundle are written as fields 4 to 7 through ParcelWriter, after the
        // three fields written inline above.
        ParcelWriter.writeString(dest, 4, this.name, false);
        ParcelWriter.writeString(dest, 5, this.origin, false);
        ParcelWriter.writeString(dest, 6, this.appId, false);
        ParcelWriter.writeBundle(dest, 7, this.params, false);
        ParcelWriter.finishHeader(dest, start);
    }
}
