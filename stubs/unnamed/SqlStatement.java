/*
 * Stand-in for the interface that CountedItem extends (a copy of a library internal that no file
 * holds); CountedItem declares its own getCount.
 */
package unnamed;

public interface SqlStatement {
    void close();

    void bindLong(int index, long value);
}
