/*
 * Stand-in for the base of ZipFileEntry (a copy of a library internal that no file holds):
 * the three values its constructor is given.
 */
package unnamed;

public abstract class BaseEntry {
    public final int id;
    public final String name;
    public final int flags;

    public BaseEntry(int id, String name, int flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
    }
}
