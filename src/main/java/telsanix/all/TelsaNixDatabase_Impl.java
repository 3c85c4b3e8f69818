package telsanix.all;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.FrameworkOpenHelper;
import unnamed.FrameworkOpenHelperFactory;
import unnamed.LastRideDao;
import unnamed.LastRideDao_Impl;
import unnamed.OpenHelper;
import unnamed.SqlDatabase;
import unnamed.TableChangeTracker;
import unnamed.TableSchema;

public final class TelsaNixDatabase_Impl extends TelsaNixDatabase {
    public static final int VERSION = 0;
    public volatile LastRideDao _ridesDao;

    @Override
    public TableChangeTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new TableChangeTracker(this, shadowTablesMap, viewTables, "last_rides");
    }

    @Override
    public OpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public RoomOpenHelper.ValidationResult a(SqlDatabase _fv) {
                HashMap _hm = new HashMap(17);
                _hm.put("order_id", (new TableSchema.Column("order_id", "INTEGER", true, 1, (String) null, 1)));
                _hm.put("driver_id", (new TableSchema.Column("driver_id", "INTEGER", false, 0, (String) null, 1)));
                _hm.put("date", (new TableSchema.Column("date", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_phone", (new TableSchema.Column("driver_phone", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_photo", (new TableSchema.Column("driver_photo", "TEXT", false, 0, (String) null, 1)));
                _hm.put("driver_name", (new TableSchema.Column("driver_name", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_model", (new TableSchema.Column("car_model", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_color", (new TableSchema.Column("car_color", "TEXT", false, 0, (String) null, 1)));
                _hm.put("car_plate", (new TableSchema.Column("car_plate", "TEXT", false, 0, (String) null, 1)));
                _hm.put("bort_lock", (new TableSchema.Column("bort_lock", "INTEGER", true, 0, (String) null, 1)));
                _hm.put("bort_favorite", (new TableSchema.Column("bort_favorite", "INTEGER", true, 0, (String) null, 1)));
                _hm.put("order_length", (new TableSchema.Column("order_length", "REAL", false, 0, (String) null, 1)));
                _hm.put("payment_method", (new TableSchema.Column("payment_method", "TEXT", false, 0, (String) null, 1)));
                _hm.put("price", (new TableSchema.Column("price", "TEXT", false, 0, (String) null, 1)));
                _hm.put("addresses", (new TableSchema.Column("addresses", "TEXT", true, 0, (String) null, 1)));
                _hm.put("order_star", (new TableSchema.Column("order_star", "INTEGER", false, 0, (String) null, 1)));
                _hm.put("ratingFeedback", (new TableSchema.Column("ratingFeedback", "TEXT", false, 0, (String) null, 1)));
                HashSet _hs = new HashSet(0);
                HashSet _hs_1 = new HashSet(0);
                TableSchema _i = new TableSchema("last_rides", _hm, _hs, _hs_1);

                // Columns actually present in the database
                Cursor columnsCursor = _fv.query("PRAGMA table_info(`last_rides`)");
                HashMap<String, TableSchema.Column> columns = new HashMap<>();
                try {
                    if (columnsCursor.getColumnCount() > 0) {
                        int nameColumn = columnsCursor.getColumnIndex("name");
                        int typeColumn = columnsCursor.getColumnIndex("type");
                        int notNullColumn = columnsCursor.getColumnIndex("notnull");
                        int pkColumn = columnsCursor.getColumnIndex("pk");
                        int defaultValueColumn = columnsCursor.getColumnIndex("dflt_value");
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(nameColumn);
                            String type = columnsCursor.getString(typeColumn);
                            boolean notNull = columnsCursor.getInt(notNullColumn) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkColumn);
                            String defaultValue = columnsCursor.getString(defaultValueColumn);
                            columns.put(name, new TableSchema.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnsCursor.close();
                }

                HashSet<TableSchema.ForeignKey> foreignKeys = new HashSet<>();
                Cursor foreignKeysCursor = _fv.query("PRAGMA foreign_key_list(`last_rides`)");
                try {
                    int idColumn = foreignKeysCursor.getColumnIndex("id");
                    int seqColumn = foreignKeysCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeysCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeysCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeysCursor.getColumnIndex("on_update");
                    List<TableSchema.ForeignKeyEntry> entries = TableSchema.readForeignKeyEntries(foreignKeysCursor);
                    int count = foreignKeysCursor.getCount();
                    for (int i = 0; i < count; i++) {
                        foreignKeysCursor.moveToPosition(i);
                        if (foreignKeysCursor.getInt(seqColumn) == 0) {
                            int id = foreignKeysCursor.getInt(idColumn);
                            ArrayList<String> fromColumns = new ArrayList<>();
                            ArrayList<String> toColumns = new ArrayList<>();
                            for (TableSchema.ForeignKeyEntry entry : entries) {
                                if (entry.id == id) {
                                    fromColumns.add(entry.from);
                                    toColumns.add(entry.to);
                                }
                            }
                            foreignKeys.add(new TableSchema.ForeignKey(foreignKeysCursor.getString(tableColumn),
                                    foreignKeysCursor.getString(onDeleteColumn),
                                    foreignKeysCursor.getString(onUpdateColumn), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeysCursor.close();
                }

                // Stays null when the index list can't be read completely
                HashSet<TableSchema.Index> indices = null;
                Cursor indicesCursor = _fv.query("PRAGMA index_list(`last_rides`)");
                try {
                    int nameColumn = indicesCursor.getColumnIndex("name");
                    int originColumn = indicesCursor.getColumnIndex("origin");
                    int uniqueColumn = indicesCursor.getColumnIndex("unique");
                    if (nameColumn != -1 && originColumn != -1 && uniqueColumn != -1) {
                        HashSet<TableSchema.Index> found = new HashSet<>();
                        boolean complete = true;
                        while (indicesCursor.moveToNext()) {
                            if (!"c".equals(indicesCursor.getString(originColumn))) {
                                continue;
                            }
                            TableSchema.Index index = TableSchema.readIndex(_fv, indicesCursor.getString(nameColumn),
                                    indicesCursor.getInt(uniqueColumn) == 1);
                            if (index == null) {
                                complete = false;
                                break;
                            }
                            found.add(index);
                        }
                        if (complete) {
                            indices = found;
                        }
                    }
                } finally {
                    indicesCursor.close();
                }

                TableSchema _i_1 = new TableSchema("last_rides", columns, foreignKeys, indices);
                if (!_i.equals(_i_1)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_rides(telsanix.all.ui.secondary_screens.last_rides.last_rides_new.model.LastRide).\n Expected:\n" + _i + "\n Found:\n" + _i_1);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
            }
        }, "1c42a1e5866b957a61501a648da1c155", "cf87988330cde9ffe48fa9643c71c7f0");
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        FrameworkOpenHelperFactory factory = (FrameworkOpenHelperFactory) config.sqliteOpenHelperFactory;
        return new FrameworkOpenHelper(context, name, openHelper, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _hm = new HashMap();
        _hm.put(LastRideDao.class, Collections.emptyList());
        return _hm;
    }

    @Override
    public LastRideDao getRidesDao() {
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
