/*
 * Stand-in for the parcel holder that LongPairCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class LongPair {
    public final long b;
    public final long t;

    public LongPair(long b, long t) {
        this.b = b;
        this.t = t;
    }
}
