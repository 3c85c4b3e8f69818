/*
 * Stand-in for the parcel holder that FlagsParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class Flags {
    public final boolean z;
    public final boolean z2;
    public final boolean z3;
    public final boolean z4;
    public final boolean z5;
    public final boolean z6;

    public Flags(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.z = z;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
        this.z5 = z5;
        this.z6 = z6;
    }
}
