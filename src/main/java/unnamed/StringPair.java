/*
 * A pair of strings written to a Parcel in the SafeParcel format, with CREATOR set to a
 * StringPairCreator for reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public String first;
    public String second;

    public StringPair(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The header start position is kept so that finishObjectHeader can record the total length
        // written after it.
        int startObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 mark first and second in the stream; with false, a null string is
        // skipped rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, startObjectHeader);
    }
}
