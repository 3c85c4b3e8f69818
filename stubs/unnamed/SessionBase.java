/*
 * Stand-in for the base of SessionEntry (a copy of a library internal that no file holds):
 * the three values its constructor is given.
 */
package unnamed;

public abstract class SessionBase {
    public final int id;
    public final String label;
    public final int flags;

    public SessionBase(int id, String label, int flags) {
        this.id = id;
        this.label = label;
        this.flags = flags;
    }
}
