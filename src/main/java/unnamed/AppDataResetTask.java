/*
 * Runs one of three jobs on an analytics engine, chosen by kind: 0 processes app metadata, 1 wipes
 * the app's stored analytics rows and then re-registers it, and any other value registers it
 * directly. Every branch first ensures the engine is initialized. In the wipe path,
 * re-registration either reuses the given metadata when two feature flags are on or builds a fresh
 * metadata record from PackageManager data (installer, version, label) and registers that.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;

public final class AppDataResetTask implements Runnable {

    public final MeasurementImpl2 analytics;
    public final InstallReferrerCommands appMetadata;
    // 0 – обработка метаданных, 1 – сброс данных аналитики, иначе – регистрация приложения
    public final int kind;

    public AppDataResetTask(MeasurementImpl2 analytics, InstallReferrerCommands appMetadata, int kind) {
        // All three branches assign the same two fields, so kind only matters later, in run.
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.analytics = analytics;
                this.appMetadata = appMetadata;
                return;
            }
            this.analytics = analytics;
            this.appMetadata = appMetadata;
            return;
        }
        this.analytics = analytics;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                analytics.engine.ensureInitialized();
                MeasurementEngine engine = analytics.engine;
                InstallReferrerCommands metadata = this.appMetadata;
                // Worker-thread and initialization checks come before the engine reads or
                // processes the metadata.
                engine.getScheduler().checkOnWorkerThread();
                engine.checkInitialized();
                com.google.android.gms.common.internal.d.f(metadata.appId);
                engine.processMetadata(metadata);
                return;
            }
            case 1: {
                analytics.engine.ensureInitialized();
                MeasurementEngine engine = analytics.engine;
                InstallReferrerCommands metadata = this.appMetadata;
                // Takes a new ArrayList copy of queuedIds before the wipe, so later changes to
                // queuedIds do not reach queuedIdsCopy; when queuedIds is null, queuedIdsCopy is
                // left untouched.
                if (engine.queuedIds != null) {
                    ArrayList<Long> copy = new ArrayList<>();
                    engine.queuedIdsCopy = copy;
                    copy.addAll(engine.queuedIds);
                }
                AnalyticsDatabase store = engine.getDatabase();
                String appId = metadata.appId;
                com.google.android.gms.common.internal.d.f(appId);
                // The store must be on its worker thread and initialized before a writable
                // database is opened.
                store.checkOnWorkerThread();
                store.checkInitialized();
                try {
                    SQLiteDatabase database = store.getWritableDatabase();
                    String[] args = {appId};
                    // Deletes the app's rows from nine tables and sums the counts; for example 1
                    // app row plus 3 events gives 4, which is then logged.
                    int deleted = database.delete("apps", "app_id=?", args)
                            + database.delete("events", "app_id=?", args)
                            + database.delete("user_attributes", "app_id=?", args)
                            + database.delete("conditional_properties", "app_id=?", args)
                            + database.delete("raw_events", "app_id=?", args)
                            + database.delete("raw_events_metadata", "app_id=?", args)
                            + database.delete("queue", "app_id=?", args)
                            + database.delete("audience_filter_values", "app_id=?", args)
                            + database.delete("main_event_params", "app_id=?", args);
                    if (deleted > 0) {
                        store.getLogger().info.log("Reset analytics data. app, records", appId, deleted);
                    }
                } catch (SQLiteException e) {
                    store.getLogger().error.log("Error resetting analytics data. appId, error",
                            AnalyticsLogger.formatAppId(appId), e);
                }
                // When both the global flag and reuseMetadataFlag are on, the incoming metadata is
                // registered as is, and only when its loggingEnabled is set.
                if (((FeatureFlag) FeatureFlagHolder.supplier.get()).isEnabled()
                        && engine.runtime.config.isEnabled(AnalyticsFlags.reuseMetadataFlag)) {
                    if (metadata.loggingEnabled) {
                        engine.registerApp(metadata);
                    }
                } else {
                    Context context = engine.runtime.context;
                    String packageName = metadata.appId;
                    String secondaryAppId = metadata.secondaryAppId;
                    boolean loggingEnabled = metadata.loggingEnabled;
                    boolean reportingEnabled = metadata.reportingEnabled;
                    boolean collectionEnabled = metadata.collectionEnabled;
                    long timestamp = metadata.timestamp;
                    String clientTag = metadata.clientTag;
                    String extraId = metadata.extraId;
                    // Default name, also used in the error log when the package is not found.
                    String appName = "Unknown";
                    PackageManager packageManager = context.getPackageManager();
                    InstallReferrerCommands installed = null;
                    // Without a PackageManager, no new record is built and installed stays null.
                    if (packageManager == null) {
                        engine.runtime.getLogger().error
                                .log("PackageManager is null, can not log app install information");
                    } else {
                        String installerPackageName;
                        try {
                            installerPackageName = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            engine.runtime.getLogger().error.log("Error retrieving installer package name. appId",
                                    AnalyticsLogger.formatAppId(packageName));
                            installerPackageName = "Unknown";
                        }
                        // A null installer is reported as "manual_install", and the
                        // com.android.vending installer as an empty string; any other name passes
                        // through unchanged.
                        if (installerPackageName == null) {
                            installerPackageName = "manual_install";
                        } else if ("com.android.vending".equals(installerPackageName)) {
                            installerPackageName = "";
                        }
                        // Integer.MIN_VALUE stays as the version code when getPackageInfo returns
                        // null.
                        int versionCode = Integer.MIN_VALUE;
                        boolean packageFound = true;
                        try {
                            PackageInfo packageInfo = PackageManagerWrappers.of(context).context.getPackageManager()
                                    .getPackageInfo(packageName, 0);
                            if (packageInfo != null) {
                                CharSequence label = PackageManagerWrappers.of(context)
                                        .getApplicationLabel(packageName);
                                if (!TextUtils.isEmpty(label)) {
                                    appName = label.toString();
                                }
                                String versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                                appName = versionName;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            engine.runtime.getLogger().error.log(
                                    "Error retrieving newly installed package info. appId, appName",
                                    AnalyticsLogger.formatAppId(packageName), appName);
                            packageFound = false;
                        }
                        if (packageFound) {
                            AnalyticsConfig config = engine.runtime.config;
                            // The metadata timestamp is carried over only when timestampFlag is
                            // enabled for this package; otherwise the install time is 0.
                            long installTime = !config.isEnabledFor(packageName, AnalyticsFlags.timestampFlag)
                                    ? 0L
                                    : timestamp;
                            long longVersionCode = versionCode;
                            engine.runtime.config.load();
                            long packageHash = engine.runtime.getUtils().getPackageHash(context, packageName);
                            // extraId is forwarded only when both the ExtraIdFeature switch and
                            // the per-package extraIdFlag are on; otherwise null.
                            String reportedExtraId = ExtraIdFeature.isEnabled()
                                    && engine.runtime.config.isEnabledFor(packageName, AnalyticsFlags.extraIdFlag)
                                    ? extraId
                                    : null;
                            // Builds the replacement record from the package data gathered above
                            // plus the caller's flags and tags; the remaining positional arguments
                            // are fixed constants.
                            installed = new InstallReferrerCommands(packageName, secondaryAppId, appName,
                                    longVersionCode, installerPackageName, 18202L, packageHash, null, loggingEnabled,
                                    false, "", 0L, installTime, 0, reportingEnabled, collectionEnabled, false,
                                    clientTag, null, 0L, null, reportedExtraId);
                        }
                    }
                    // Registration depends on the incoming metadata's loggingEnabled, and
                    // installed may still be null here when the package lookup failed.
                    if (metadata.loggingEnabled) {
                        engine.registerApp(installed);
                    }
                }
                return;
            }
            default:
                analytics.engine.ensureInitialized();
                analytics.engine.registerApp(this.appMetadata);
                return;
        }
    }
}
