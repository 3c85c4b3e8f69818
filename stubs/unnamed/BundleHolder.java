/*
 * Stand-in for the parcel holder that BundleHolderCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
