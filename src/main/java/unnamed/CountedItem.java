/*
 * A SQL statement that also reports a count through getCount.
 */
package unnamed;

public interface CountedItem extends SqlStatement {
    public int getCount();
}
