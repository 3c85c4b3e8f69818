/*
 * Adapts an SQLiteDatabase to the SupportDatabase interface, and most methods forward unchanged.
 * Queries take their SQL from an AppContext and bind its arguments inside a cursor factory once
 * the statement is compiled, instead of passing a string array. Transactions follow the platform
 * rules: begin, mark successful, then end, and ending without a success mark rolls back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Pair;

import java.util.List;

public class SqliteDatabaseWrapper implements SupportDatabase {

    /**
     * A shared empty array for rawQueryWithFactory, because the real arguments are bound in the
     * factory.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    /**
     * Оборачивает переданную базу данных SQLite.
     *
     * @param database оборачиваемая база данных
     */
    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Cursor query(AppContext query) {
        SQLiteDatabase db = this.database;
        final AppContext sqlQuery = query;
        // rawQueryWithFactory calls this with the compiled SQLiteQuery; the query's bindArguments
        // writes its values through SqlBindings before the cursor is created.
        SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable,
                    SQLiteQuery sqliteQuery) {
                SqlBindings bindings = new SqlBindings(sqliteQuery);
                sqlQuery.bindArguments(bindings);
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        };
        String sql = (String) query.sql;
        String[] args = NO_ARGS;
        // No edit table is given, and the empty argument array leaves all binding to the factory.
        return db.rawQueryWithFactory(factory, sql, args, (String) null);
    }

    @Override
    public CountedItem compileStatement(String sql) {
        // Each call compiles a new statement and wraps it in a new SqliteStatement.
        return new SqliteStatement(this.database.compileStatement(sql));
    }

    public List<Pair<String, String>> getAttachedDatabases() {
        return this.database.getAttachedDbs();
    }

    public String getPath() {
        return this.database.getPath();
    }

    /**
     * Возвращает, открыта ли сейчас транзакция.
     */
    @Override
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        this.database.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        // Wraps the plain SQL in a new AppContext so it goes through the same factory path as
        // other queries.
        return this.query(new AppContext(sql));
    }

    @Override
    public void setTransactionSuccessful() {
        // Must be called between beginTransaction and endTransaction, or endTransaction rolls the
        // work back.
        this.database.setTransactionSuccessful();
    }
}
