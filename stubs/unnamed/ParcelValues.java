/*
 * Stand-in for the parcel holder that ValuesParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class ParcelValues {
    public final int field1;
    public final int field2;
    public final long field3;
    public final long field4;

    public ParcelValues(int field1, int field2, long field3, long field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
