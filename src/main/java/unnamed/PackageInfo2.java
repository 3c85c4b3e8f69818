/*
 * Parcelable record of eight fields written in a fixed field-id layout. The reading side is the
 * r63 creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class PackageInfo2 extends z {
    @RecentlyNonNull
    public static final Parcelable.Creator<PackageInfo2> CREATOR = new r63();

    public final int key;
    public final int status;
    public final int errorCode;
    public final long beginTime;
    public final long endTime;
    public final String origin;
    public final String label;
    public final int category;

    public PackageInfo2(int i, int i2, int i3, long j, long j2, String str, String str2, int i4) {
        this.key = i;
        this.status = i2;
        this.errorCode = i3;
        this.beginTime = j;
        this.endTime = j2;
        this.origin = str;
        this.label = str2;
        this.category = i4;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // e72.m starts the object and returns a position that must be passed to e72.n once all
        // fields are written.
        int header = e72.m(parcel, 20293);
        // each field header is (size << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(this.key);
        parcel.writeInt(262146);
        parcel.writeInt(this.status);
        parcel.writeInt(262147);
        parcel.writeInt(this.errorCode);
        parcel.writeInt(524292);
        parcel.writeLong(this.beginTime);
        parcel.writeInt(524293);
        parcel.writeLong(this.endTime);
        // Strings with ids 6 and 7 are written through e72.h and its length header. false is the
        // last argument for both.
        e72.h(parcel, 6, this.origin, false);
        e72.h(parcel, 7, this.label, false);
        // The category is id 8, written last after the strings, so ids stay in ascending order.
        parcel.writeInt(262152);
        parcel.writeInt(this.category);
        e72.n(parcel, header);
    }
}
