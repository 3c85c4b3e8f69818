/*
 * Holds a tag and a boolean flag; the name and index constructor arguments are discarded.
 */
package unnamed;

public final class TaggedFlag {

    public final String tag;
    public final boolean flagged;

    public TaggedFlag(String name, String tag, int index, boolean flagged) {
        this.tag = tag;
        this.flagged = flagged;
    }
}
