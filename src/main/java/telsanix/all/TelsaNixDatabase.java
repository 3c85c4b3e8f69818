/*
 * Room database for the last_rides table, shared as a single process-wide instance that is created
 * on first use. getInstance uses double-checked locking on lock, so concurrent first calls build
 * only one instance. buildDatabase assembles a DatabaseConfiguration by hand, loads the generated
 * subclass by name through reflection and initializes it with that configuration. getRidesDao is
 * implemented by TelsaNixDatabase_Impl.
 */
package telsanix.all;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import unnamed.LastRideDao;
import unnamed.Builders;

public abstract class TelsaNixDatabase extends RoomDatabase {
    public static final TelsaNixDatabase nullInstance = null;
    /**
     * volatile so a thread reading it outside the lock sees a fully built instance.
     */
    public static volatile TelsaNixDatabase instance;

    public static final Object lock = new Object();

    // Creates the generated implementation and configures it the same way Room's builder does
    public static final TelsaNixDatabase buildDatabase(Context context) {
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        // The same IO executor is passed twice in the configuration below.
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        // AUTOMATIC means write-ahead logging unless the device is low on RAM
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RoomDatabase.JournalMode resolvedMode = journalMode == RoomDatabase.JournalMode.AUTOMATIC && activityManager != null
                && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        // The database file is named users.db, and the migration container is empty.
        DatabaseConfiguration config = new DatabaseConfiguration(context, "users.db", factory, migrations, null, false,
                resolvedMode, executor, executor, false, false, true, null, null, null, null, null);
        String packageName = TelsaNixDatabase.class.getPackage().getName();
        String canonicalName = TelsaNixDatabase.class.getCanonicalName();
        // Worked example: for package telsanix.all and canonical name
        // telsanix.all.TelsaNixDatabase, the part after the package is TelsaNixDatabase. Dots from
        // any nesting become underscores, which gives TelsaNixDatabase_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            // Any of the three reflection failures becomes a RuntimeException with a message
            // naming the class.
            created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    TelsaNixDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            String message = Builders.start("cannot find implementation for ")
                    .append(TelsaNixDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString();
            throw new RuntimeException(message);
        } catch (IllegalAccessException e) {
            String message = Builders.start("Cannot access the constructor")
                    .append(TelsaNixDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        } catch (InstantiationException e) {
            String message = Builders.start("Failed to create an instance of ")
                    .append(TelsaNixDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        }
        RoomDatabase database = (RoomDatabase) created;
        // init hands the configuration to the generated subclass, which builds its open helper
        // from it.
        database.init(config);
        return (TelsaNixDatabase) database;
    }

    public static final TelsaNixDatabase getInstance(Context context) {
        TelsaNixDatabase instance = TelsaNixDatabase.instance;
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have built the instance
                // between the unlocked check and taking the lock.
                instance = TelsaNixDatabase.instance;
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    instance = buildDatabase(context);
                    TelsaNixDatabase.instance = instance;
                }
            }
        }

        return instance;
    }

    public abstract LastRideDao getRidesDao();
}
