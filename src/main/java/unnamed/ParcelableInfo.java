/*
 * Holds a version code and two strings and writes them to a Parcel as numbered fields, using the
 * ParcelWriter helpers. The write opens an object header, writes field 1 as an int and fields 2
 * and 3 as strings, then finishes the header. CREATOR reads the data back, so the field numbers
 * here must stay in step with it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableInfo extends BaseSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new IntStringPairCreator();

    public int versionCode;

    public String name;

    public String tag;

    /**
     * The no-argument constructor leaves both strings null.
     */
    public ParcelableInfo() {}

    public ParcelableInfo(
            int versionCode,
            @RecentlyNonNull String str,
            @RecentlyNonNull String str2) {
        this.versionCode = versionCode;
        this.name = str;
        this.tag = str2;
    }

    @Override
    public void writeToParcel(
            @RecentlyNonNull Parcel dest,
            int flags) {
        int n2 = ParcelWriter.beginObjectHeader(dest, 20293);
        int versionCode = this.versionCode;
        // header of field 1 holding a 4-byte int
        dest.writeInt(262145);
        dest.writeInt(versionCode);
        ParcelWriter.writeString(dest, 2, name, false);
        ParcelWriter.writeString(dest, 3, tag, false);
        // Must come last, closing the header opened at the start with the position it returned.
        ParcelWriter.finishObjectHeader(dest, n2);
    }
}
