/*
 * Stand-in for the parcel value that RequestParamsCreator rebuilds (a minified Play services
 * location class that no file holds): a plain holder of its five fields in the creator's order.
 */
package unnamed;

public final class mr3 {
    public final boolean field1;
    public final long field2;
    public final float field3;
    public final long field4;
    public final int field5;

    public mr3(boolean field1, long field2, float field3, long field4, int field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
