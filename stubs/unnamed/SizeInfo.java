/*
 * Stand-in for the parcel holder that SizeCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class SizeInfo {
    public final int r;
    public final boolean z2;
    public final boolean z;
    public final int r2;
    public final int r3;

    public SizeInfo(int r, boolean z2, boolean z, int r2, int r3) {
        this.r = r;
        this.z2 = z2;
        this.z = z;
        this.r2 = r2;
        this.r3 = r3;
    }
}
