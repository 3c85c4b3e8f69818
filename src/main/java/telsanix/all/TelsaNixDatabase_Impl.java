/*
 * Room-style implementation of TelsaNixDatabase for its single table, last_rides. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and validates that table and passes create
 * and open events on to registered callbacks. It then asks the configured factory for a helper
 * using the configuration's context and file name. The invalidation tracker watches the same
 * table, clearAllTables empties it inside a transaction, and getRidesDao creates one
 * LastRideDao_Impl per database on first call.
 */
package telsanix.all;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.LastRideDao;
import unnamed.LastRideDao_Impl;

public final class TelsaNixDatabase_Impl extends TelsaNixDatabase {
    public static final int VERSION = 0;
    /**
     * volatile because getRidesDao reads it without holding the lock.
     */
    public volatile LastRideDao _ridesDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The shadow-table and view maps are empty, so last_rides is the only table the tracker
        // observes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "last_rides");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is constructed with schema version 8.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes this a no-op on a file that already has the table. Apart
                // from the primary key order_id, only bort_lock, bort_favorite and addresses are
                // NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `last_rides` (`order_id` INTEGER NOT NULL, `driver_id` INTEGER, "
                        + "`date` TEXT, `driver_phone` TEXT, `driver_photo` TEXT, `driver_name` TEXT, `car_model` TEXT, "
                        + "`car_color` TEXT, `car_plate` TEXT, `bort_lock` INTEGER NOT NULL, `bort_favorite` INTEGER NOT NULL, "
                        + "`order_length` REAL, `payment_method` TEXT, `price` TEXT, `addresses` TEXT NOT NULL, "
                        + "`order_star` INTEGER, `ratingFeedback` TEXT, PRIMARY KEY(`order_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Removes the only table; createAllTables above recreates it.
                _db.execSQL("DROP TABLE IF EXISTS `last_rides`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callbacks were registered, so it is checked
                // before looping.
                if (mCallbacks != null) {
                    for (int _i = 0; _i < mCallbacks.size(); _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker initialized before the user
                // callbacks run, so those callbacks see change tracking already in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0; _i < mCallbacks.size(); _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _fv) {
                // The capacity of 17 matches the seventeen columns put below.
                HashMap _hm = new HashMap(17);
                // order_id is INTEGER, not null and at primary-key position 1; every other column
                // has position 0, so none of them is part of the key.
                _hm.put("order_id", (new TableInfo.Column("order_id", "INTEGER", true, 1, (String) null, 1)));
                _hm.put("driver_id", (new TableInfo.Column("driver_id", "INTEGER", false, 0, (String) null, 1)));
                _hm.put("date", (new TableInfo.Column("date", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_phone", (new TableInfo.Column("driver_phone", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_photo", (new TableInfo.Column("driver_photo", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_name", (new TableInfo.Column("driver_name", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_model", (new TableInfo.Column("car_model", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_color", (new TableInfo.Column("car_color", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_plate", (new TableInfo.Column("car_plate", "TEXT", false, 0, (String) null, 1)));
                _hm.put("bort_lock", (new TableInfo.Column("bort_lock", "INTEGER", true, 0, (String) null, 1)));
                _hm.put("bort_favorite", (new TableInfo.Column("bort_favorite", "INTEGER", true, 0, (String) null, 1)));
                _hm.put("order_length", (new TableInfo.Column("order_length", "REAL", false, 0, (String) null, 1)));
                _hm.put("payment_method", (new TableInfo.Column("payment_method", "TEXT", false, 0, (String) null, 1)));
                _hm.put("price", (new TableInfo.Column("price", "TEXT", false, 0, (String) null, 1)));
                _hm.put("addresses", (new TableInfo.Column("addresses", "TEXT", true, 0, (String) null, 1)));
                _hm.put("order_star", (new TableInfo.Column("order_star", "INTEGER", false, 0, (String) null, 1)));
                _hm.put("ratingFeedback", (new TableInfo.Column("ratingFeedback", "TEXT", false, 0, (String) null, 1)));
                // The expected table has no foreign keys and no indices.
                HashSet _hs = new HashSet(0);
                HashSet _hs_1 = new HashSet(0);
                TableInfo _i = new TableInfo("last_rides", _hm, _hs, _hs_1);

                TableInfo _i_1 = TableInfo.read(_fv, "last_rides");
                // Any difference in a column's type, nullability or key position, or an extra or
                // missing column, fails validation with a message showing both the expected and
                // the found table.
                if (!_i.equals(_i_1)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_rides(telsanix.all.ui.secondary_screens.last_rides.last_rides_new.model.LastRide).\n Expected:\n" + _i + "\n Found:\n" + _i_1);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
            }
        }, "1c42a1e5866b957a61501a648da1c155", "cf87988330cde9ffe48fa9643c71c7f0");
        Context context = config.context;
        String name = config.name;
        // Checked here because the helper configuration below is built from this context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    @Override
    public void clearAllTables() {
        // Room's guard that throws when this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows but keeps the table. If the delete throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls it back.
            _db.execSQL("DELETE FROM `last_rides`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _hm = new HashMap();
        // The DAO needs no type converters, so its list is empty.
        _hm.put(LastRideDao.class, Collections.emptyList());
        return _hm;
    }

    @Override
    public LastRideDao getRidesDao() {
        // Fast path without the lock; the re-check inside synchronized(this) ensures only one
        // LastRideDao_Impl is ever created.
        if (this._ridesDao != null) {
            return this._ridesDao;
        } else {
            synchronized (this) {
                if (this._ridesDao == null) {
                    this._ridesDao = new LastRideDao_Impl(this);
                }

                return this._ridesDao;
            }
        }
    }
}
