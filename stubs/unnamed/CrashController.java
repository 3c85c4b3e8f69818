/*
 * Stand-in for the Crashlytics controller: holds the app context, the worker that runs report
 * tasks in order, the user metadata (custom keys), and what the tasks have recorded: the custom
 * keys last written and every non-fatal exception reported.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashController {
    public final Context context;
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final UserMetadata userMetadata = new UserMetadata();
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    public volatile Map<String, String> savedKeys = Collections.emptyMap();

    public CrashController(Context context) {
        this.context = context;
    }

    public static final class UserMetadata {
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();

        public void setCustomKey(String key, String value) {
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String trimmed = key.trim();
            this.customKeys.put(trimmed, value == null ? "" : value.trim());
        }
    }

    // One non-fatal exception as recorded, with the keys that were set when it happened.
    public static final class Report {
        public final Date date;
        public final String threadName;
        public final Throwable exception;
        public final Map<String, String> keys;

        public Report(Date date, String threadName, Throwable exception, Map<String, String> keys) {
            this.date = date;
            this.threadName = threadName;
            this.exception = exception;
            this.keys = Collections.unmodifiableMap(new HashMap<>(keys));
        }
    }
}
