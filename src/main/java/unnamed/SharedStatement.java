/*
 * Lends out one cached statement for a Room database and creates it from createSql on first use.
 * The inUse flag lets only one caller hold the cached statement, and other callers get a new
 * statement each time. Callers must release the cached one, or every later acquire builds a new
 * statement.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final RoomDatabase database;
    public volatile CountedItem cachedStatement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public abstract String createSql();

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public CountedItem acquire() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                cachedStatement = createStatement();
            }
            return cachedStatement;
        } else {
            return createStatement();
        }
    }

    public final CountedItem createStatement() {
        String sql = createSql();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().p0().v(sql);
    }

    public void release(CountedItem statement) {
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
