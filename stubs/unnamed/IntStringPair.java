/*
 * Stand-in for the parcel holder that IntStringPairCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class IntStringPair {
    public final int i;
    public final String str2;
    public final String str3;

    public IntStringPair(int i, String str2, String str3) {
        this.i = i;
        this.str2 = str2;
        this.str3 = str3;
    }
}
