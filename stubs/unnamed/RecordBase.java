/*
 * Stand-in for the base of EventRecord (a copy of a library internal that no file holds):
 * the three values its constructor is given.
 */
package unnamed;

public abstract class RecordBase {
    public final int id;
    public final String label;
    public final int flags;

    public RecordBase(int id, String label, int flags) {
        this.id = id;
        this.label = label;
        this.flags = flags;
    }
}
