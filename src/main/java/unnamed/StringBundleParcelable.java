/*
 * Parcelable pair of a string key and a Bundle of extras. They are written as fields 2 and 3
 * inside a header, and TextBundleCreator rebuilds them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringBundleParcelable> CREATOR = new TextBundleCreator();

    public String key;

    public Bundle extras;

    public StringBundleParcelable() {
    }

    public StringBundleParcelable(String key, Bundle extras) {
        super();
        this.key = key;
        this.extras = extras;
        return;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position that beginHeader returned, and both field writes must
        // come between the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key, false);
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.finishHeader(parcel, header);
        return;
    }
}
