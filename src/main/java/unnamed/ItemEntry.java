/*
 * Mutable pair of a listener and an integer count.
 */
package unnamed;

public class ItemEntry {
    public Listener item;
    public int count;

    public ItemEntry(Listener item, int count) {
        this.item = item;
        this.count = count;
    }
}
