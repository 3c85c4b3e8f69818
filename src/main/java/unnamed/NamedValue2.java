/*
 * Parcelable name and value string pair, written in the safe-parcel format, with CREATOR
 * rebuilding it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedValue2 extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<NamedValue2> CREATOR;

    public String name;

    public String value;

    public NamedValue2(@RecentlyNonNull String name, @RecentlyNonNull String value) {
        this.name = name;
        this.value = value;
    }


    static {
        NamedValueCreator creator = new NamedValueCreator();
        CREATOR = creator;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader fill in the object's length once the
        // fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields use ids 2 and 3; false means a null value is left out instead of being written as
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
