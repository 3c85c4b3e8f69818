/*
 * Sends logged exceptions and custom keys to the controller behind CrashlyticsFacade, queuing the
 * work on that controller's background worker instead of running it on the caller's thread.
 * install stores the singleton in ErrorReporter.Holder.impl. setAttribute maps one of the three
 * fixed AttributeKey labels onto setCustomKey.
 */
package telsanix.all;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BackgroundWorker;
import unnamed.CrashController;
import unnamed.CrashlyticsFacade;
import unnamed.CustomKeysTask;
import unnamed.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NonFatalExceptionTask;
import unnamed.WorkerTask;

public final class CrashReporter implements ErrorReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();

    @Override
    public void logException(Exception exception) {
        CrashController controller = CrashlyticsFacade.getInstance().core.controller;
        Thread thread = Thread.currentThread();
        // The date and thread are captured here on the calling thread, so the queued task records
        // when and where the exception was logged, not when the worker gets to it.
        Date date = new Date();
        BackgroundWorker worker = controller.backgroundWorker;
        NonFatalExceptionTask task = new NonFatalExceptionTask(controller, date, exception, thread);
        worker.submit(new WorkerTask(worker, task));
    }

    @Override
    public void setCustomKey(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        CrashlyticsFacade crashlytics = CrashlyticsFacade.getInstance();
        // Every value is stored in its string form; for example, an Integer 42 becomes "42".
        String stringValue = String.valueOf(value);
        CrashController controller = crashlytics.core.controller;
        try {
            controller.userMetadata.setCustomKey(key, stringValue);
        } catch (IllegalArgumentException e) {
            Context context = controller.context;
            // Rethrow only in debuggable builds
            if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                throw e;
            }
            // In non-debuggable builds a rejected key is logged and dropped, and no custom-keys
            // task is queued.
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            return;
        }
        // The queued task gets a read-only view of the whole live key map, not only the key just
        // set.
        Map map = Collections.unmodifiableMap((ConcurrentHashMap) controller.userMetadata.customKeys);
        controller.backgroundWorker.submit(new CustomKeysTask(controller, map));
    }

    public final void install() {
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        // TelsaNixApplication.onCreate calls this right after filling AppInfo, before its other
        // initializers.
        ErrorReporter.Holder.impl = this;
    }

    public final void setAttribute(CrashReporter.AttributeKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.setCustomKey(key.getValue(), value);
    }

    /**
     * The string values, not the constant names, become the stored keys; for example, PhoneNumber
     * is stored as "Phone Number".
     */
    public static enum AttributeKey {
        FirmId("Firm Id"),
        ServiceId("Service Id"),
        PhoneNumber("Phone Number");

        private final String value;

        private AttributeKey(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
