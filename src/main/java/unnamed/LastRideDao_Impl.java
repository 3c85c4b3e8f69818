/*
 * The Room implementation of LastRideDao (what Room's annotation processor makes of it): each query
 * is one shared statement on the app's database, run in a transaction; values are bound as
 * parameters.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LastRideDao_Impl implements LastRideDao {
    private final RoomDatabase __db;

    /**
     * Each SharedSQLiteStatement is made once per DAO and handed out by acquire. Every acquire
     * below is paired with a release in a finally block, so the statement is given back even when
     * the query throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfRefresh;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRating;

    public LastRideDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfRefresh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_rides";
            }
        };
        this.__preparedStmtOfUpdateRating = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE last_rides SET order_star = ? WHERE order_id = ?";
            }
        };
    }

    @Override
    public void refresh() {
        // Room's check that this blocking call is not made inside a coroutine (suspending)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfRefresh.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marks the transaction to commit. If executeUpdateDelete throws, this line is skipped
            // and endTransaction rolls the delete back, leaving last_rides as it was.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRefresh.release(_stmt);
        }
    }

    @Override
    public void updateRating(int rating, int orderId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRating.acquire();
        // SQLite parameters count from 1 in the order of the ? marks: rating 5 and orderId 42 run
        // UPDATE last_rides SET order_star = 5 WHERE order_id = 42. An id with no row changes
        // nothing and raises no error.
        _stmt.bindLong(1, rating);
        _stmt.bindLong(2, orderId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRating.release(_stmt);
        }
    }
}
