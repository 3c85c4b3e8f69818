/*
 * Table-change bookkeeping of a database: pending marks a refresh not yet done, tableFlags holds one
 * flag per observed table and whether the triggers must be synced again.
 */
package unnamed;

public final class InvalidationMonitor {
    public boolean pending;
    public final TableFlags tableFlags;

    public InvalidationMonitor(int tableCount) {
        this.tableFlags = new TableFlags(tableCount);
    }

    public static final class TableFlags {
        public final boolean[] flags;
        public boolean needsSync;

        public TableFlags(int tableCount) {
            this.flags = new boolean[tableCount];
        }
    }
}
