/*
 * Parcelable carrier for the values passed to the three-argument constructor, with pr3 as its
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class j91 extends z {
    @RecentlyNonNull
    public static final Parcelable.Creator<j91> CREATOR = new pr3();

    public String h;

    public k91 i;

    @Deprecated
    public zk2 j;

    public j91() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // The values are written under field ids 2, 3 and 5, between the header from m and the
        // closing n. The CREATOR has to read back exactly this layout.
        int header = SafeParcelWriter.m(parcel, 20293);
        SafeParcelWriter.h(parcel, 2, this.h, false);
        SafeParcelWriter.g(parcel, 3, this.i, i, false);

        SafeParcelWriter.g(parcel, 5, this.j, i, false);
        SafeParcelWriter.n(parcel, header);
    }

    public j91(String text, k91 info, zk2 deprecatedInfo) {
        this.h = text;
        this.i = info;
        this.j = deprecatedInfo;
    }
}
