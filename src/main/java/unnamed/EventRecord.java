/*
 * Immutable record adding a count, timestamp, name and detail to the base record, which is always
 * built with a third argument of 0.
 */
package unnamed;

public final class EventRecord extends RecordBase {
    public final int count;
    public final long timestamp;
    public final String name;
    public final String detail;

    public EventRecord(int i, String str, int i2, long j, String str2, String str3) {
        super(i, str, 0);
        this.count = i2;
        this.timestamp = j;
        this.name = str2;
        this.detail = str3;
    }
}
