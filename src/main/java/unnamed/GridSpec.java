/*
 * Immutable holder of a row count, a column count and their GridLayoutInfo.
 */
package unnamed;

public final class GridSpec {
    public final int rows;
    public final int columns;
    public final GridLayoutInfo layout;

    public GridSpec(int rows, int columns, GridLayoutInfo layout) {
        this.rows = rows;
        this.columns = columns;
        this.layout = layout;
    }
}
