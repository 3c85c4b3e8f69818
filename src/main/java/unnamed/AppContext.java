/*
 * Packs many unrelated small helpers into one class: kind records which constructor ran, and first
 * and second hold that role's two values, cast back on every use. Roles include a bitmap encoder
 * wrapper, a SQL query with bind arguments, coordinate-keyed memo caches, a settings flag lookup,
 * an analytics upload response handler, a cross-process file lock, a marker file, a size-capped
 * attribute map, a versioned value flow and task callbacks. Each method works only on an instance
 * built by the matching constructor; on any other kind its casts fail or it reads the wrong data.
 * Only get, iterateValues and processResult read kind to pick a branch.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContext;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.common.util.PlatformVersion;
import androidx.sqlite.db.SupportSQLiteProgram;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geomgraph.EdgeIntersection;
import org.locationtech.jts.geomgraph.Node;
import org.locationtech.jts.geomgraph.NodeFactory;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.zzen;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class AppContext implements ResourceEncoder, ValueHolder, BlockingCallRunner.Task, FlagReader, UploadCallback, ErrorListener2, Continuation, OnCompleteListener {

    // Selects which role this instance plays; first and second hold that role's state.
    public int kind;

    public Object first;
    public Object second;

    /**
     * kind 0: first holds the view and second starts null, so resolveTextClassifier falls back to
     * the system service.
     */
    public AppContext(TextView $view) {
        kind = 0;
        first = $view;
    }

    /**
     * Works only on the kind 22 instance; the point is whatever c on the object in first returns
     * for the coordinate.
     */
    public PointF toScreenLocation(LatLng $latLng) {
        return ((com.mapbox.mapboxsdk.maps.Projection) first).toScreenLocation($latLng);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Unwraps the held drawable's bitmap and rewraps it as a pooled resource tied to the pool
        // in first, so the encoder in second receives a bitmap resource instead of a drawable; the
        // result is that encoder's success flag.
        return ((ResourceEncoder) second).encode(new BitmapResource(((BitmapDrawable) ((Resource) data).get()).getBitmap(), ((BitmapPool) first)), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // The encoding strategy comes entirely from the wrapped encoder; the bitmap pool plays no
        // part here.
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }

    public TextClassifier resolveTextClassifier() {
        // A classifier already in second wins. Otherwise the view's context is asked for the
        // TextClassificationManager, and if that is unavailable NO_OP is returned instead of null.
        // On this fallback path the service is looked up twice.
        return second != null ? (TextClassifier) second : ((TextView) first).getContext().getSystemService(TextClassificationManager.class) != null ? ((TextView) first).getContext().getSystemService(TextClassificationManager.class).getTextClassifier() : TextClassifier.NO_OP;
    }

    /**
     * kind 10: allocates an array of exactly the given size and gives it to the writer, keeping
     * the array in second so finishWriting can return those same bytes.
     */
    public AppContext(int $bufferSize) {
        kind = 10;
        byte[] buffer = new byte[$bufferSize];
        second = buffer;
        first = new zzen.a(buffer, $bufferSize);
    }

    /**
     * Throws unless the writer's h() returns 0, which the message treats as having written less
     * than expected; only then is the array from the constructor wrapped and returned.
     */
    public ByteString2 finishWriting() {
        if (((zzen) first).h() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        } else {
            return new ArrayByteString(((byte[]) second));
        }
    }

    /**
     * Handles an upload response for the kind 12 instance. Status 200 or 204 with no error is a
     * success; anything else requeues the batch and reschedules. The batch ids are taken from
     * pendingBundleIds and cleared at the start, so a second response cannot reuse them. The outer
     * finally always clears uploadInProgress and releases uploads, even on the early return or an
     * unexpected exception.
     */
    @Override
    public void onUploadResponse(String apple, int pear, Throwable tangerine, byte[] banana, Map<String, List<String>> mango) {
        AnalyticsService2 analyticsService = ((AnalyticsService2) second);
        String s = ((String) first);
        // These precondition checks run before any state is touched.
        analyticsService.ensureInitialized();
        analyticsService.verifyWorkerThread();
        try {
            // A null body becomes an empty array so the success log can read its length.
            if (banana == null) {
                banana = new byte[0];
            }
            List<Long> list = analyticsService.pendingBundleIds;
            analyticsService.pendingBundleIds = null;
            // Example: status 200 with a null error succeeds; status 500, or 200 with an
            // exception, takes this failure branch.
            if (pear != 200 && pear != 204 || (tangerine != null)) {
                analyticsService.app.logger().info.logArgs("Network upload failed. Will retry later. code, error", Integer.valueOf((int) pear), tangerine);
                analyticsService.app.getPrefs().lastUploadFailure.set(System.currentTimeMillis());
                // Only 503 and 429 also record a backoff time; every failure records the failure
                // time.
                if (pear == 503 || pear == 429) {
                    analyticsService.app.getPrefs().lastRetryBackoff.set(System.currentTimeMillis());
                }
                // The ids taken above go back to the database, so the same bundles are sent on the
                // next attempt.
                analyticsService.getDatabase().requeueBundles(list);
                analyticsService.scheduleUpload();
                return;
            }
            try {
                // Success time and the failure reset to 0 are written before any row is deleted,
                // so they stay set even if the deletion below fails.
                analyticsService.app.getPrefs().lastUploadSuccess.set(System.currentTimeMillis());
                analyticsService.app.getPrefs().lastUploadFailure.set(0L);
                analyticsService.scheduleUpload();
                analyticsService.app.logger().info.logArgs("Successful upload. Got network response. code, size", Integer.valueOf((int) pear), Integer.valueOf((int) banana.length));
                // All uploaded bundles are deleted in one transaction; if an exception leaves the
                // loop, setTransactionSuccessful is skipped and endTransaction in the finally
                // rolls every delete back.
                analyticsService.getDatabase().beginTransaction();
                try {
                    for (Long bundleId : list) {
                        try {
                            AnalyticsDatabase analyticsDatabase = analyticsService.getDatabase();
                            long rowId = bundleId;
                            analyticsDatabase.checkThread();
                            analyticsDatabase.checkOpen();
                            SQLiteDatabase sQLiteDatabase = analyticsDatabase.getWritableDatabase();
                            String[] stringArray = new String[]{String.valueOf(rowId)};
                            try {
                                // Each id must remove exactly one queue row; any other count is
                                // turned into an exception, so an already missing bundle is
                                // handled like a database error.
                                if (sQLiteDatabase.delete("queue", "rowid=?", stringArray) != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException sQLiteException) {
                                analyticsDatabase.logger().error.log("Failed to delete a bundle in a queue table", sQLiteException);
                                throw sQLiteException;
                            }
                        } catch (SQLiteException sQLiteException) {
                            // A failed delete is tolerated only for ids listed in retryIds; for
                            // any other id the exception is rethrown and aborts the whole
                            // transaction.
                            List<Long> retryIds = analyticsService.retryIds;
                            if (retryIds == null || !retryIds.contains(bundleId)) {
                                throw sQLiteException;
                            }
                        }
                    }
                    analyticsService.getDatabase().setTransactionSuccessful();
                } finally {
                    analyticsService.getDatabase().endTransaction();
                }
                // retryIds covers only this batch and is cleared once the deletion has committed.
                analyticsService.retryIds = null;
                // If uploads are allowed and another batch is ready, the next upload runs at once;
                // otherwise nextDelay is set to -1 before rescheduling.
                if (analyticsService.getConfig().isUploadAllowed() && analyticsService.isBatchReady()) {
                    analyticsService.scheduleNow();
                } else {
                    analyticsService.nextDelay = -1L;
                    analyticsService.scheduleUpload();
                }
                // backoffStart of 0 re-enables uploads; after a database error the catch below
                // sets it to the current elapsed time instead.
                analyticsService.backoffStart = 0L;
            } catch (SQLiteException sQLiteException) {
                analyticsService.app.logger().error.log("Database error while trying to delete uploaded bundles", sQLiteException);
                analyticsService.backoffStart = SystemClock.elapsedRealtime();
                analyticsService.app.logger().info.log("Disable upload, time", Long.valueOf((long) analyticsService.backoffStart));
            }
            return;
        } finally {
            // Runs on every path, including the early return after a failed upload.
            analyticsService.uploadInProgress = false;
            analyticsService.releaseUploads();
        }
    }

    /**
     * kind 11: stores the service and a background task that is given this instance.
     */
    public AppContext(AnalyticsService $analyticsService) {
        kind = 11;
        second = $analyticsService;
        first = new AppBackgroundTask(this, 0);
    }

    /**
     * kind 12: pairs the analytics service with a string key for onUploadResponse.
     */
    public AppContext(AnalyticsService2 $analyticsService, String $key) {
        kind = 12;
        second = $analyticsService;
        first = $key;
    }

    /**
     * A query with no arguments: second is null, so bindArguments binds nothing.
     */
    public AppContext(String $sql) {
        this($sql, (Object[]) null);
        kind = 3;
    }

    /**
     * kind 24: a sorted memo cache from coordinate to data, filled on demand by the painter in
     * second; as a TreeMap it needs keys that can be compared.
     */
    public AppContext(NodeFactory $tileRequestBuilder) {
        kind = 24;
        first = new TreeMap<>();
        second = $tileRequestBuilder;
    }

    /**
     * Binds second's arguments to 1-based positions in array order; a null array binds nothing.
     * Example: {"a", 5, null} binds string "a" at 1, long 5 at 2 and NULL at 3. Floats widen to
     * double, and all integral types and booleans go through bindLong2, true as 1 and false as 0.
     */
    public void bindArguments(SupportSQLiteProgram statement) {
        if ((Object[]) second != null) {
            int index = 0;
            for (Object arg : (Object[]) second) {
                index++;
                if (arg == null) {
                    statement.bindNull(index);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    statement.bindDouble(index, (Float) arg);
                } else if (arg instanceof Double) {
                    statement.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    statement.bindLong(index, (Long) arg);
                } else if (arg instanceof Integer) {
                    statement.bindLong(index, (Integer) arg);
                } else if (arg instanceof Short) {
                    statement.bindLong(index, (Short) arg);
                } else if (arg instanceof Byte) {
                    statement.bindLong(index, (Byte) arg);
                } else if (arg instanceof String) {
                    statement.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    statement.bindLong(index, (Boolean) arg ? 1 : 0);
                } else {
                    // Any other type, such as a Character or a List, stops binding with the value
                    // and its position; earlier positions stay bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte," + " string");
                }
            }
        }
    }

    /**
     * Asks the painter to create the data only on the first request for a coordinate; later calls
     * return the same stored instance. A null from createData is stored but is created again on
     * the next call, because get then returns null.
     */
    public Node getCachedValue(Coordinate $latLng) {
        Node member = (Node) ((Map) first).get($latLng);
        if (member == null) {
            member = (((NodeFactory) second).createNode($latLng));
            ((Map) first).put($latLng, member);
        }
        return member;
    }

    // Returns the stored key equal to the given values, storing a new one if none exists yet
    public EdgeIntersection canonicalize(Coordinate $center, int $zoom, double $diamond) {
        // The new key is built only to find an equal stored one through EdgeIntersection's equality;
        // the first caller's instance becomes the one returned to every later caller with equal
        // values.
        EdgeIntersection alpha = new EdgeIntersection($center, $zoom, $diamond);
        EdgeIntersection member = ((Map<EdgeIntersection, EdgeIntersection>) first).get(alpha);
        if (member != null) {
            return member;
        }
        ((Map<EdgeIntersection, EdgeIntersection>) first).put(alpha, alpha);
        return alpha;
    }

    @Override
    public void onError(Exception exception) {
        // kind 15: a non-null exception fails the task source in first; a null exception completes
        // it with the payload from second.
        if (exception != null) {
            ((TaskCompletionSource) first).setException(exception);
        } else {
            ((TaskCompletionSource) first).setResult(((ReportItem) second));
        }
    }

    /**
     * True only when the file was newly created; an existing marker or an IOException gives false,
     * and the exception is logged with the marker name.
     */
    public boolean tryCreateMarker() {
        boolean created = false;
        try {
            created = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) first), e);
        }
        return created;
    }

    /**
     * kind 7: get builds a context component from the values of these two providers.
     */
    public AppContext(ValueHolder $contextProvider, ValueHolder $dependencyProvider) {
        kind = 7;
        first = $contextProvider;
        second = $dependencyProvider;
    }

    // Looks the key up in the cached settings, loading prefixed keys in bulk or querying a single key
    @Override
    public Object getFlagValue() {
        com.google.android.gms.internal.measurement.d0 source = (com.google.android.gms.internal.measurement.d0) first;
        String key = (String) second;
        ContentResolver contentResolver = source.a.getContentResolver();
        Object token;
        String result;
        // The cache check and any bulk load run under the SettingsCache class lock; the version
        // token read here is later passed to storeValue along with the queried value.
        synchronized (SettingsCache.class) {
            SettingsCache.ensureRegistered(contentResolver);
            token = SettingsCache.versionToken;
            result = null;
            // A cached entry, even one mapped to null, answers the lookup without any query.
            if (SettingsCache.values.containsKey(key)) {
                String cached = SettingsCache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            for (String prefix : SettingsCache.prefixes) {
                if (key.startsWith(prefix)) {
                    // Keys under a registered prefix are loaded all at once, only the first time
                    // or when the shared map is empty; the cursor rows are collected into a
                    // TreeMap and then merged into that map.
                    if (!SettingsCache.prefixesLoaded || SettingsCache.values.isEmpty()) {
                        HashMap<String, String> values = SettingsCache.values;
                        Cursor cursor = contentResolver.query(SettingsCache.prefixUri, null, null, SettingsCache.prefixes, null);
                        TreeMap<String, String> loaded = new TreeMap<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    loaded.put(cursor.getString(0), cursor.getString(1));
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        values.putAll(loaded);
                        SettingsCache.prefixesLoaded = true;
                        if (SettingsCache.values.containsKey(key)) {
                            String cached = SettingsCache.values.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    // A prefixed key that is still absent after the bulk load, or when prefixes
                    // were already loaded, yields null with no query for the single key.
                    return result;
                }
            }
        }
        // Any other key is queried on its own outside the lock, so this query does not hold up
        // other lookups.
        Cursor cursor = contentResolver.query(SettingsCache.contentUri, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    // Both a found value and a missing row, passed as null, go to storeValue with
                    // the token read under the lock.
                    SettingsCache.storeValue(token, key, value);
                    if (value != null) {
                        result = value;
                    }
                } else {
                    SettingsCache.storeValue(token, key, null);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public Object get() {
        // kind 7 builds a context component from both providers; every other kind builds a
        // repository from the service that second supplies, without reading first.
        if (kind != 7) {
            return new FirmsRepositoryImpl((SettingsRepositoryImpl) ((ValueHolder) second).get());
        }
        return new ContextComponent((Context) ((ValueHolder) first).get(), ((ComponentDependency) ((ValueHolder) second).get()));
    }

    @Override
    public Object call() {
        // kind 8: returns whatever the host's creator resolves for the stored creation context.
        return ((CreationHost) first).creator.resolve(((CreationContext) second));
    }

    public AppContext(CreationHost $host, CreationContext $creationContext) {
        kind = 8;
        first = $host;
        second = $creationContext;
    }

    /**
     * Only builds the path, the name in first under the provider's root directory; nothing is
     * created on disk here.
     */
    public File getMarkerFile() {
        return new File(((RootDirectoryProvider) second).getRootDirectory(), ((String) first));
    }

    public AppContext(String $sqlQuery, Object[] $bindArgs) {
        kind = 3;
        first = $sqlQuery;
        second = null;
    }

    /**
     * true selects the map in second, false the one in first; through the kind constructor with a
     * kind other than 6 or 14 both are separate HashMaps.
     */
    public Map<Key, com.bumptech.glide.load.engine.h<?>> selectMap(boolean o) {
        if (o) return (Map<Key, com.bumptech.glide.load.engine.h<?>>) second;
        return (Map<Key, com.bumptech.glide.load.engine.h<?>>) first;
    }

    /**
     * kind 1: the initial value starts at version Integer.MIN_VALUE, so the first bumpVersion
     * gives MIN_VALUE + 1; second is a MappedFlow over the same flow.
     */
    public AppContext(Object $initialValue) {
        kind = 1;
        MutableStateFlow inner = StateFlowKt.MutableStateFlow(new Pair<>(Integer.MIN_VALUE, $initialValue));
        first = inner;
        second = new MappedFlow(inner);
    }

    /**
     * Both arguments are ignored; the flow starts with a null value.
     */
    public AppContext(Object $ignored, int $flags) {
        this((Object) null);
        kind = 1;
    }

    /**
     * Both branches return the live values view of the map in first, so removing through the
     * iterator removes the entry from that map.
     */
    public Iterator iterateValues() {
        switch (kind) {
            case 23: {
                return ((Map) first).values().iterator();
            }
            default: {
                return ((Map) first).values().iterator();
            }
        }
    }

    /**
     * Keys and values are trimmed and cut to 1024 characters, and a null value is stored as an
     * empty string. The map in second holds at most 64 keys: once full, new keys are dropped
     * without error while existing keys can still be overwritten.
     */
    public void putAttribute(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }

        key = truncateValue(key);
        // The check uses the truncated key, so a long key that matches a stored key after
        // truncation counts as existing.
        if (((ConcurrentHashMap) second).size() >= 64
                && !((ConcurrentHashMap) second).containsKey(key)) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            return;
        }

        value = (value == null) ? "" : truncateValue(value);
        ((ConcurrentHashMap) second).put(key, value);
    }

    /**
     * Trims first and then truncates, so surrounding whitespace does not count toward the limit.
     * Example: a 1030-character value with three spaces at each end trims to exactly 1024
     * characters and is kept whole.
     */
    public static String truncateValue(String value) {
        value = value.trim();
        if (value.length() > 1024) {
            return value.substring(0, 1024);
        }
        return value;
    }

    /**
     * Reads the current version, adds one and publishes a new pair with the data, so each call's
     * pair carries a version one higher than the last.
     */
    public void bumpVersion(Object data) {
        ((MutableStateFlow) first).setValue(new Pair<>(((Number) ((Pair) ((MutableStateFlow) first).getValue()).first).intValue() + 1, data));
    }

    /**
     * kind 19: holds an acquired lock together with its channel; releaseLock frees both.
     */
    public AppContext(FileChannel channel, FileLock fileLock) {
        kind = 19;
        first = channel;
        second = fileLock;
    }

    /**
     * Opens or creates the file under the app's files directory and blocks in lock() until the
     * exclusive lock is held, which serializes processes that share the file. On an IOException,
     * an Error or a lock already held within this JVM, it logs and returns null after freeing what
     * it had acquired; callers must handle null and call releaseLock after success.
     */
    public static AppContext openFileLock(Context context, String lockFilePath) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), lockFilePath);
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new AppContext(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException exception) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", exception);
        }
        // Reached only after a failure; the lock is released before the channel that owns it is
        // closed.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException iOException) {
                // empty catch block
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException iOException) {
                // empty catch block
            }
        }
        return null;
    }

    /**
     * kind 20: tells the service the work for the stored intent has finished, whatever the task's
     * outcome.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentTaskService) first).finishTask((Intent) second);
    }

    @Override
    public Object then(Task task) {
        // kind 17 removes its pair from the owner's b while synchronized on the owner and passes
        // the task through unchanged; every other kind may chain a second call.
        switch (kind) {
            case 17: {
                com.google.firebase.iid.e owner = (com.google.firebase.iid.e) first;
                Pair pair = (Pair) second;
                synchronized (owner) {
                    owner.b.remove(pair);
                }
                return task;
            }
            default: {
                Context context = (Context) first;
                Intent intent = (Intent) second;
                // Example: a result of 402 on a modern platform chains a call with the same
                // context and intent; a result of 500, or any result on an older platform, returns
                // the original task.
                if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                return com.google.firebase.iid.a.b(context, intent).continueWith(Runnable::run, Continuations.CONTINUATION);
            }
        }
    }

    public AppContext(Context $context, Intent $intent) {
        kind = 18;
        first = $context;
        second = $intent;
    }

    public AppContext(com.google.firebase.iid.e $owner, Pair $key) {
        kind = 17;
        first = $owner;
        second = $key;
    }

    public AppContext(IntentTaskService $service, Intent $intent) {
        kind = 20;
        first = $service;
        second = $intent;
    }

    /**
     * kind 16: a binder for the platform Messenger interface is kept in first, one for the compat
     * interface in second, so exactly one of them is non-null afterwards. Any other descriptor is
     * logged and rejected with RemoteException.
     */
    public AppContext(IBinder binder) throws RemoteException {
        kind = 16;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            first = new Messenger(binder);
            second = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            second = new com.google.firebase.iid.j(binder);
            first = null;
        }
    }

    /**
     * kind 2: the set compares members by identity rather than equals, so distinct but equal
     * objects are tracked separately.
     */
    public AppContext(androidx.room.RoomDatabase db) {
        kind = 2;
        first = Collections.newSetFromMap(new IdentityHashMap<>());
        second = db;
    }

    /**
     * kind 6 gets an AtomicReference and an androidx.collection.a, kind 14 a null first and the
     * ConcurrentHashMap that putAttribute uses, and every other kind two HashMaps.
     */
    public AppContext(int $kind, ConstructorTag $tag) {
        kind = $kind;
        if ($kind != 6) {
            if ($kind != 14) {
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            }
            first = null;
            second = new ConcurrentHashMap<>();
            return;
        }
        first = new AtomicReference<>();
        second = new androidx.collection.ArrayMap<>();
    }

    /**
     * The lock is released before its channel is closed; an IOException from either step is
     * logged, not thrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * kind 22: pairs the object that toScreenLocation uses with its map view.
     */
    public AppContext(com.mapbox.mapboxsdk.maps.Projection $a, MapView $mapView) {
        kind = 22;
        first = $a;
        second = $mapView;
    }

    /**
     * kind 23: an empty sorted map that iterateValues reads.
     */
    public AppContext(SegmentedLineString $mapboxMapOptions) {
        kind = 23;
        first = new TreeMap<>();
        second = $mapboxMapOptions;
    }

    /**
     * kind 13: the marker file name and the provider of the directory it lives in.
     */
    public AppContext(String $path, RootDirectoryProvider $rootDirectoryProvider) {
        kind = 13;
        first = $path;
        second = $rootDirectoryProvider;
    }

    /**
     * Same as the size constructor; the second argument only selects this overload.
     */
    public AppContext(int $capacity, com.google.android.gms.internal.measurement.l0 arg0) {
        this($capacity);
        kind = 10;
    }

    /**
     * kind 9: getFlagValue gets the content resolver through the source and looks up this string
     * key.
     */
    public AppContext(com.google.android.gms.internal.measurement.d0 $source, String second) {
        kind = 9;
        first = $source;
        this.second = second;
    }

    /**
     * kind 25: get reads only the provider in second.
     */
    public AppContext(ServiceModule concrete, ValueHolder factoryProvider) {
        kind = 25;
        first = concrete;
        second = factoryProvider;
    }

    /**
     * kind 5: encodeBitmap wraps drawables with this pool before handing them to the encoder.
     */
    public AppContext(BitmapPool $bitmapPool, ResourceEncoder $encoder) {
        kind = 5;
        first = $bitmapPool;
        second = $encoder;
    }

    /**
     * kind 15: handleResult completes the source with this payload when no exception is given.
     */
    public AppContext(TaskCompletionSource $source, ReportItem $result) {
        kind = 15;
        first = $source;
        second = $result;
    }
}
