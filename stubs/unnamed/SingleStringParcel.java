/*
 * Stand-in for the parcel holder that SingleStringParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class SingleStringParcel {
    public final String str;

    public SingleStringParcel(String str) {
        this.str = str;
    }
}
