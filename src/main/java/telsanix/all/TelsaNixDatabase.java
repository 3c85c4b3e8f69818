package telsanix.all;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AutoClosingOpenHelper;
import unnamed.FrameworkOpenHelperFactory;
import unnamed.LastRideDao;
import unnamed.OpenHelper;
import unnamed.PrepackagedOpenHelper;
import unnamed.SerialTransactionExecutor;
import unnamed.StringBuilders;
import unnamed.TaskExecutors;

public abstract class TelsaNixDatabase extends RoomDatabase {
    public static final TelsaNixDatabase nullInstance = null;
    public static volatile TelsaNixDatabase instance;

    public static final Object lock = new Object();

    // Creates the generated implementation and configures it the same way Room's builder does
    public static final TelsaNixDatabase buildDatabase(Context context) {
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        Executor executor = TaskExecutors.IO_THREAD_EXECUTOR;
        FrameworkOpenHelperFactory factory = new FrameworkOpenHelperFactory();
        RoomDatabase.JournalMode resolvedMode = journalMode.resolve(context);
        DatabaseConfiguration config = new DatabaseConfiguration(context, "users.db", factory, migrations, null, false,
                resolvedMode, executor, executor, false, false, true, null, null, null, null, null);
        String packageName = TelsaNixDatabase.class.getPackage().getName();
        String canonicalName = TelsaNixDatabase.class.getCanonicalName();
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    TelsaNixDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            String message = StringBuilders.of("cannot find implementation for ")
                    .append(TelsaNixDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString();
            throw new RuntimeException(message);
        } catch (IllegalAccessException e) {
            String message = StringBuilders.of("Cannot access the constructor")
                    .append(TelsaNixDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        } catch (InstantiationException e) {
            String message = StringBuilders.of("Failed to create an instance of ")
                    .append(TelsaNixDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        }
        RoomDatabase database = (RoomDatabase) created;
        OpenHelper openHelper = database.d = database.createOpenHelper(config);
        PrepackagedOpenHelper copyHelper = database.j(PrepackagedOpenHelper.class, openHelper);
        if (copyHelper != null) {
            copyHelper.databaseConfiguration = config;
        }
        if (database.j(AutoClosingOpenHelper.class, database.getOpenHelper()) != null) {
            database.e.getClass();
            throw null;
        }
        boolean walEnabled = resolvedMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        database.getOpenHelper().setWriteAheadLoggingEnabled(walEnabled);
        database.h = null;
        Executor queryExecutor = database.b_3 = executor;
        database.c_3 = new SerialTransactionExecutor(queryExecutor);
        database.f = false;
        database.g = walEnabled;
        Map<Class<?>, List<Class<?>>> converters = database.getRequiredTypeConverters();
        BitSet used = new BitSet();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : converters.entrySet()) {
            Class<?> daoClass = entry.getKey();
            for (Class<?> converterClass : entry.getValue()) {
                int index = -1;
                for (int i = config.typeConverters.size() - 1; i >= 0; i--) {
                    if (converterClass.isAssignableFrom(config.typeConverters.get(i).getClass())) {
                        used.set(i);
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    String message = "A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.";
                    throw new IllegalArgumentException(message);
                }
                database.m.put(converterClass, config.typeConverters.get(index));
            }
        }
        for (int i = config.typeConverters.size() - 1; i >= 0; i--) {
            if (!used.get(i)) {
                String message = "Unexpected type converter " + config.typeConverters.get(i)
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                throw new IllegalArgumentException(message);
            }
        }
        return (TelsaNixDatabase) database;
    }

    public static final TelsaNixDatabase getInstance(Context context) {
        TelsaNixDatabase instance = TelsaNixDatabase.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = TelsaNixDatabase.instance;
                if (instance == null) {
                    instance = buildDatabase(context);
                    TelsaNixDatabase.instance = instance;
                }
            }
        }

        return instance;
    }

    public abstract LastRideDao getRidesDao();
}
