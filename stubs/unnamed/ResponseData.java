/*
 * Stand-in for the parcel holder that ResponseCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

import android.os.IBinder;

public final class ResponseData {
    public final String str;
    public final boolean z2;
    public final boolean z;
    public final IBinder iBinder;
    public final boolean z3;

    public ResponseData(String str, boolean z2, boolean z, IBinder iBinder, boolean z3) {
        this.str = str;
        this.z2 = z2;
        this.z = z;
        this.iBinder = iBinder;
        this.z3 = z3;
    }
}
