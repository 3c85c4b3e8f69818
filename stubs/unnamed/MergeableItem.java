/*
 * Stand-in for the element type of MergingList (a copy of a library internal that no file
 * holds): an item that may take the next one into itself (tryMerge) and that can be copied.
 */
package unnamed;

public abstract class MergeableItem implements Cloneable {
    public abstract boolean tryMerge(MergeableItem next);

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
