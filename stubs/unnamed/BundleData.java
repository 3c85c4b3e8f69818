/*
 * Stand-in for the parcel holder that BundleDataCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

import android.os.Bundle;

public final class BundleData {
    public final int version;
    public final Bundle data;

    public BundleData(int version, Bundle data) {
        this.version = version;
        this.data = data;
    }
}
