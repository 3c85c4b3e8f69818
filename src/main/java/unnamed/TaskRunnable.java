/*
 * Bundles many unrelated deferred actions into one Runnable type. Each constructor stores two
 * objects and a fixed code in taskId. run() switches on that code, casts the objects back to the
 * types that constructor took, and performs one step. The steps cover finishing a scheduled job,
 * completing a sign-in, starting the measurement and upload components, sending screen and
 * property updates, chaining and notifying result tasks, running the asset-pack extraction loop,
 * pruning pack files, handing a value to a provider and delivering a published event. The class
 * keeps no mutable state of its own; each step acts on the objects it was given, several of them
 * under those objects' monitors. Constructors differ in which argument lands in protectedObj and
 * which in anotherObj, so a constructor and its switch case must be changed together.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Deferred action; the constructor used selects {@link #taskId} and thereby what {@link #run()} does
 * with the two stored objects.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is set once by the constructor and never changed afterwards.
     * The value 29 has no case of its own and reaches the default branch.
     */
    public final int taskId;
    /**
     * Holds either the first or the second constructor argument, depending on the constructor. For
     * example, it holds the ResultTask in the task-listener constructors but the service in the
     * PackUpdateService ones.
     */
    public final Object protectedObj;
    /**
     * Holds the other stored argument. Its role is fixed per taskId, so run() must cast it to
     * exactly the type the matching constructor stored, or a ClassCastException follows.
     */
    public final Object anotherObj;

    public TaskRunnable(LazyProviderSet providerSet, ValueProvider provider) {
        this.taskId = 28;
        this.protectedObj = providerSet;
        this.anotherObj = provider;
    }

    public TaskRunnable(DeferredProvider deferredProvider, ValueProvider provider) {
        this.taskId = 27;
        this.protectedObj = deferredProvider;
        this.anotherObj = provider;
    }

    public TaskRunnable(PackUpdateService packService, Bundle bundle) {
        this.taskId = 21;
        this.protectedObj = packService;
        this.anotherObj = bundle;
    }

    public TaskRunnable(PackUpdateService packService, AssetPackState assetPackState) {
        this.taskId = 20;
        this.protectedObj = packService;
        this.anotherObj = assetPackState;
    }

    public TaskRunnable(PackSessionManager sessionManager, SessionUpdateEvent updateEvent) {
        this.taskId = 22;
        this.protectedObj = sessionManager;
        this.anotherObj = updateEvent;
    }

    public TaskRunnable(IntentRelay relay, Intent intent) {
        this.taskId = 23;
        this.protectedObj = relay;
        this.anotherObj = intent;
    }

    public TaskRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.taskId = 0;
        this.protectedObj = jobInfoSchedulerService;
        this.anotherObj = jobParameters;
    }

    /**
     * Here and in several constructors below, the first argument goes into anotherObj and the task
     * into protectedObj, the reverse of the order used above. Cases 15 to 17 in run() rely on this
     * layout.
     */
    public TaskRunnable(com.google.android.gms.tasks.c completeNotifier, ResultTask task) {
        this.taskId = 15;
        this.anotherObj = completeNotifier;
        this.protectedObj = task;
    }

    public TaskRunnable(com.google.android.gms.tasks.d failureNotifier, ResultTask task) {
        this.taskId = 16;
        this.anotherObj = failureNotifier;
        this.protectedObj = task;
    }

    public TaskRunnable(com.google.android.gms.tasks.e successNotifier, ResultTask task) {
        this.taskId = 17;
        this.anotherObj = successNotifier;
        this.protectedObj = task;
    }

    public TaskRunnable(com.google.android.gms.tasks.g resultTask, Callable callable) {
        this.taskId = 19;
        this.protectedObj = resultTask;
        this.anotherObj = callable;
    }

    public TaskRunnable(PackCleanupHandler cleanupHandler, PackCleanupTask cleanupTask) {
        this.taskId = 24;
        this.protectedObj = cleanupHandler;
        this.anotherObj = cleanupTask;
    }

    public TaskRunnable(ListenerRegistration registration, PackTask task) {
        this.taskId = 25;
        this.anotherObj = registration;
        this.protectedObj = task;
    }

    /**
     * The variant argument is not stored. Its type only picks this overload, and so taskId 26
     * (result delivery) instead of 25 (exception delivery).
     */
    public TaskRunnable(ListenerRegistration registration, PackTask task, AlternateVariant variant) {
        this.taskId = 26;
        this.anotherObj = registration;
        this.protectedObj = task;
    }

    /**
     * This is the only constructor that sets 29, which run() has no case for, so this is the one
     * that reaches the default branch and dispatchEntry.
     */
    public TaskRunnable(Map.Entry entry, PublishedEvent event) {
        this.taskId = 29;
        this.protectedObj = entry;
        this.anotherObj = event;
    }

    public TaskRunnable(SignInCoordinator coordinator, SignInResponse response) {
        this.taskId = 2;
        this.anotherObj = coordinator;
        this.protectedObj = response;
    }

    public TaskRunnable(ContinuationListener listener, ResultTask task) {
        this.taskId = 13;
        this.anotherObj = listener;
        this.protectedObj = task;
    }

    /**
     * As with the overload below it, the extra argument is not stored. AlternateVariant yields 14,
     * where run() expects the continuation to return a further ResultTask. SuccessVariant yields
     * 18, which passes the source task's result instead of the task.
     */
    public TaskRunnable(ContinuationListener listener, ResultTask task, AlternateVariant variant) {
        this.taskId = 14;
        this.anotherObj = listener;
        this.protectedObj = task;
    }

    public TaskRunnable(ContinuationListener listener, ResultTask task, SuccessVariant variant) {
        this.taskId = 18;
        this.anotherObj = listener;
        this.protectedObj = task;
    }

    public TaskRunnable(DelayedRunnable delayedRunnable, WorkerComponent component) {
        this.taskId = 3;
        this.anotherObj = delayedRunnable;
        this.protectedObj = component;
    }

    public TaskRunnable(MeasurementService service, MeasurementLog log) {
        this.taskId = 4;
        this.protectedObj = service;
        this.anotherObj = log;
    }

    public TaskRunnable(MeasurementService service, ServiceInitParams params) {
        this.taskId = 5;
        this.anotherObj = service;
        this.protectedObj = params;
    }

    public TaskRunnable(UploaderBinder binder, PropertyUpdate update) {
        this.taskId = 6;
        this.anotherObj = binder;
        this.protectedObj = update;
    }

    public TaskRunnable(SessionState sessionState, EventInterceptor interceptor) {
        this.taskId = 7;
        this.anotherObj = sessionState;
        this.protectedObj = interceptor;
    }

    public TaskRunnable(ScreenTracker tracker, ScreenInfo screen) {
        this.taskId = 8;
        this.anotherObj = tracker;
        this.protectedObj = screen;
    }

    public TaskRunnable(ServiceClient client, ScreenInfo screen) {
        this.taskId = 9;
        this.anotherObj = client;
        this.protectedObj = screen;
    }

    public TaskRunnable(ServiceConnectionHolder connectionHolder, ComponentName componentName) {
        this.taskId = 10;
        this.anotherObj = connectionHolder;
        this.protectedObj = componentName;
    }

    public TaskRunnable(UploadController controller, Runnable runnable) {
        this.taskId = 11;
        this.protectedObj = controller;
        this.anotherObj = runnable;
    }

    public TaskRunnable(UploadController controller, UploaderConfig config) {
        this.taskId = 12;
        this.anotherObj = controller;
        this.protectedObj = config;
    }

    /**
     * Prunes the directory of one pack. At the top level, only the folder named after
     * cleanupTask.versionCode and a file named stale.tmp survive; inside that folder, only the
     * entry named after packVersion survives. Example: with versionCode 7 and packVersion 3,
     * top-level entries 5, 7 and stale.tmp and entries 2 and 3 under 7, the method deletes 5 and
     * 7/2 and leaves 7/3 and stale.tmp.
     */
    private final void deleteStaleFiles() {
        PackCleanupHandler cleanupHandler = (PackCleanupHandler) protectedObj;
        PackCleanupTask cleanupTask = (PackCleanupTask) anotherObj;
        File packDir = cleanupHandler.storage.getPackDirectory(cleanupTask.packName);
        // A pack that has never been written has no directory, so there is nothing to prune.
        if (!packDir.exists()) {
            return;
        }
        for (File file : packDir.listFiles()) {
            if (file.getName().equals(String.valueOf(cleanupTask.versionCode)) || file.getName().equals("stale.tmp")) {
                // The outer test also admits stale.tmp. This inner test re-checks the name so that
                // stale.tmp is left alone and only the version folder is scanned.
                if (file.getName().equals(String.valueOf(cleanupTask.versionCode))) {
                    for (File file2 : file.listFiles()) {
                        if (!file2.getName().equals(String.valueOf(cleanupTask.packVersion))) {
                            PackStorage.deleteRecursively(file2);
                        }
                    }
                }
            } else {
                // Anything else, for example an older version folder, is removed together with its
                // whole subtree.
                PackStorage.deleteRecursively(file);
            }
        }
    }

    @Override
    public final void run() {
        // Each case handles the taskId of exactly one constructor and casts protectedObj and
        // anotherObj back to that constructor's argument types. Every case ends in a return, so
        // none falls through to the next; case 21 leaves only through returns inside its loop.
        int i = this.taskId;
        switch (i) {
            // Reports the job back to the JobService as finished. The false argument to
            // jobFinished tells the system not to reschedule it.
            case 0:
                ((JobInfoSchedulerService) this.protectedObj).jobFinished((JobParameters) this.anotherObj, false);
                return;
            // Completes a sign-in; the coordinator is in anotherObj and the response in
            // protectedObj. A failed response status goes to the callback's onConnectionFailed
            // with that status, and so does a failed account-resolution status inside a successful
            // response. Only when both succeed are the account accessor and requested scopes
            // handed over. Whatever the branch, the step ends by calling q on the coordinator's
            // signInClient.
            case 2:
                SignInCoordinator coordinator = (SignInCoordinator) this.anotherObj;
                SignInResponse response = (SignInResponse) this.protectedObj;
                ConnectionStatus status = response.connectionResult;
                if (status.isSuccess()) {
                    ResolveAccountResponse accountResponse = response.accountResponse;
                    com.google.android.gms.common.internal.d.i(accountResponse);
                    status = accountResponse.connectionResult;
                    if (status.isSuccess()) {
                        SignInCallback callback = coordinator.callback;
                        AccountAccessor accessor = accountResponse.getAccountAccessor();
                        Set<Scope> scopes = coordinator.requestedScopes;
                        ServerConnectionCallback connectionCallback = (ServerConnectionCallback) callback;
                        connectionCallback.getClass();
                        // A successful status that carries no accessor, or a coordinator with no
                        // scopes, is treated as a failure with a new ConnectionStatus(4) rather
                        // than being stored.
                        if (accessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionCallback.onConnectionFailed(new ConnectionStatus(4));
                        } else {
                            // The accessor and scopes are kept on the callback even when it is not
                            // connected yet. The remote service is requested right away only if
                            // connected is already true.
                            connectionCallback.accountAccessor = accessor;
                            connectionCallback.scopes = scopes;
                            if (connectionCallback.connected) {
                                connectionCallback.client.getRemoteService(accessor, scopes);
                            }
                        }
                    } else {
                        String statusText = String.valueOf(status);
                        // 48 is the exact length of the fixed prefix appended next, so the builder
                        // needs no growth. For example, a status text of length 20 gives capacity
                        // 68.
                        StringBuilder sb = new StringBuilder(statusText.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(statusText);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((ServerConnectionCallback) coordinator.callback).onConnectionFailed(status);
                    }
                } else {
                    ((ServerConnectionCallback) coordinator.callback).onConnectionFailed(status);
                }
                ((com.google.android.gms.common.internal.a) coordinator.signInClient).q();
                return;
            // Runs a delayed runnable; here the DelayedRunnable is in anotherObj and the component
            // in protectedObj. With ThreadingFeature enabled, the step only posts this same
            // runnable to the component's worker and returns, leaving the DelayedRunnable
            // untouched.
            case 3:
                ((WorkerComponent) this.protectedObj).checkOnWorkerThread();
                if (ThreadingFeature.isEnabled()) {
                    ((WorkerComponent) this.protectedObj).getWorker().post(this);
                    return;
                }
                // scheduledAt is cleared before execute(), so if this runnable runs again the
                // nonzero test fails and the work is not done twice. A scheduledAt that is already
                // 0 means nothing runs at all.
                boolean wasScheduled = ((DelayedRunnable) this.anotherObj).scheduledAt != 0;
                ((DelayedRunnable) this.anotherObj).scheduledAt = 0L;
                if (wasScheduled) {
                    ((DelayedRunnable) this.anotherObj).execute();
                    return;
                }
                return;
            // Reports the install referrer using the app's package name, via the reporter that
            // case 5 creates during startup. If that reporter has not been set yet, only an error
            // is logged.
            case 4:
                MeasurementHelper reporter = ((MeasurementService) this.protectedObj).installReferrerReporter;
                if (reporter != null) {
                    reporter.service.getClass();
                    reporter.reportInstallReferrer(reporter.service.context.getPackageName());
                    return;
                }
                ((MeasurementLog) this.anotherObj).error.log("Install Referrer Reporter is null");
                return;
            // Starts the measurement service; the service is in anotherObj and the init params in
            // protectedObj. The first half builds the storage, app metadata, local database and
            // service client components, each initialized or registered before being stored on the
            // service, and then starts the session and settings components. The second half, from
            // startedService on, runs the startup checks and preference bookkeeping on the same
            // service object.
            case 5:
                MeasurementService service = (MeasurementService) this.anotherObj;
                ServiceInitParams params = (ServiceInitParams) this.protectedObj;
                service.getWorker().checkOnWorkerThread();
                String startupValue = MeasurementFlags.startupFlag.get(null);
                StorageComponent storageComponent = new StorageComponent(service);
                storageComponent.initialize();
                service.storageComponent = storageComponent;
                AppMetadata appMetadata = new AppMetadata(service, params.initialMetadata);
                appMetadata.register();
                service.appMetadata = appMetadata;
                LocalDatabase localDatabase = new LocalDatabase(service);
                localDatabase.register();
                service.localDatabase = localDatabase;
                ServiceClient serviceClient = new ServiceClient(service);
                serviceClient.register();
                service.serviceClient = serviceClient;
                service.sessionComponent.start();
                service.settingsComponent.start();
                // This is the reporter that case 4 later reads. Until this assignment runs, case 4
                // logs its null-reporter error instead.
                service.installReferrerReporter = new MeasurementHelper(service, 0);
                AppMetadata registeredMetadata = service.appMetadata;
                // Guards onInitialize: if the metadata is already flagged initialized, startup
                // aborts with IllegalStateException before the shared counter is bumped.
                if (registeredMetadata.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredMetadata.onInitialize();
                // Bumps the service-wide counter that the check further down compares with
                // componentCount.
                registeredMetadata.service.initializedComponentCount.incrementAndGet();
                registeredMetadata.initialized = true;
                LogChannel startupLog = service.getLog().info;
                service.config.getTargetVersion();
                startupLog.logWithArg("App measurement is starting up, version", 18202L);
                service.getLog().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                appMetadata.checkInitialized();
                String packageName = appMetadata.packageName;
                // The debug-mode hint is logged only when no app id override is set.
                if (TextUtils.isEmpty(service.appIdOverride)) {
                    if (service.getHelper().isFastDebugApp(packageName)) {
                        LogChannel debugHintLog = service.getLog().info;
                        debugHintLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        LogChannel debugHintLog2 = service.getLog().info;
                        String packageText = String.valueOf(packageName);
                        // String.valueOf turns a null package name into the text null, which is
                        // then appended to the command. Only an empty package name yields the bare
                        // command with nothing appended.
                        String concat = packageText.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(packageText) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                        debugHintLog2.log(concat);
                    }
                }
                service.getLog().debug.log("Debug-level message logging enabled");
                // A shortfall, for example 5 components against 4 initialized, is only logged.
                // Startup still marks the service initialized on the next line.
                if (service.componentCount != service.initializedComponentCount.get()) {
                    service.getLog().error.logWithArgs("Not all components initialized", Integer.valueOf(service.componentCount), Integer.valueOf(service.initializedComponentCount.get()));
                }
                service.initialized = true;
                MeasurementService startedService = (MeasurementService) this.anotherObj;
                startedService.getWorker().checkOnWorkerThread();
                // First run time is written only while it is still 0, so it keeps the earliest
                // start. Case 12 applies the same rule to the firstRunTime of its controller's
                // service.
                if (startedService.getPreferenceStore().firstRunTime.get() == 0) {
                    LongPreference firstRunTime = startedService.getPreferenceStore().firstRunTime;
                    ((DefaultClock) startedService.clock).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // The stored first-open time is persisted from the service's firstOpenTime only
                // when the stored value is still 0.
                if (Long.valueOf(startedService.getPreferenceStore().firstOpenTime.get()).longValue() == 0) {
                    startedService.getLog().verbose.logWithArg("Persisting first open", Long.valueOf(startedService.firstOpenTime));
                    startedService.getPreferenceStore().firstOpenTime.set(startedService.firstOpenTime);
                }
                // When uploading is not possible, everything up to the final two flag writes is
                // skipped, and the other branch only logs what is missing.
                if (startedService.isUploadPossible()) {
                    AppMetadata idMetadata = startedService.getAppMetadata();
                    idMetadata.checkInitialized();
                    // The app counts as identified when the GMP app id is non-empty or, failing
                    // that, the AdMob app id is non-empty. When both are empty, the id comparison
                    // and the saving below are skipped.
                    boolean hasAppId = !TextUtils.isEmpty(idMetadata.gmpAppId);
                    if (!hasAppId) {
                        idMetadata = startedService.getAppMetadata();
                        idMetadata.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(idMetadata.admobAppId);
                    }
                    if (hasAppId) {
                        startedService.getHelper();
                        AppMetadata gmpMetadata = startedService.getAppMetadata();
                        gmpMetadata.checkInitialized();
                        String gmpAppId = gmpMetadata.gmpAppId;
                        PreferenceStore store = startedService.getPreferenceStore();
                        store.checkOnWorkerThread();
                        // The ids saved on the previous start are read back from shared
                        // preferences, as null when none was saved, and compared with the current
                        // ones.
                        String storedGmpAppId = store.getSharedPreferences().getString("gmp_app_id", null);
                        AppMetadata admobMetadata = startedService.getAppMetadata();
                        admobMetadata.checkInitialized();
                        String admobAppId = admobMetadata.admobAppId;
                        PreferenceStore admobStore = startedService.getPreferenceStore();
                        admobStore.checkOnWorkerThread();
                        boolean idsChanged = IdentifierUtils.haveAppIdsChanged(gmpAppId, storedGmpAppId, admobAppId, admobStore.getSharedPreferences().getString("admob_app_id", null));
                        // When haveAppIdsChanged reports a change, collection preferences are
                        // cleared and the local database and pending client data are reset.
                        if (idsChanged) {
                            startedService.getLog().info.log("Rechecking which service to use due to a GMP App Id change");
                            PreferenceStore resetStore = startedService.getPreferenceStore();
                            resetStore.checkOnWorkerThread();
                            resetStore.getLog().verbose.log("Clearing collection preferences.");
                            if (resetStore.service.config.isEnabled(MeasurementFlags.preserveConsentOnReset)) {
                                // The measurement-enabled setting is read before clear(), because
                                // clear() removes it. It is written back only if a value had been
                                // stored.
                                Boolean measurementEnabled = resetStore.readMeasurementEnabled();
                                SharedPreferences.Editor edit = resetStore.getSharedPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    resetStore.writeMeasurementEnabled(measurementEnabled);
                                }
                            } else {
                                // Without the preserve flag, the same result is reached by hand.
                                // Presence is checked first, the value is read with a default of
                                // true, and after clearing it is rewritten only if it had been
                                // present, so an absent setting stays absent.
                                boolean hasSetting = resetStore.getSharedPreferences().contains("measurement_enabled");
                                boolean enabledSetting;
                                if (hasSetting) {
                                    resetStore.checkOnWorkerThread();
                                    enabledSetting = resetStore.getSharedPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    enabledSetting = true;
                                }
                                SharedPreferences.Editor edit2 = resetStore.getSharedPreferences().edit();
                                edit2.clear();
                                edit2.apply();
                                if (hasSetting) {
                                    resetStore.writeMeasurementEnabled(enabledSetting);
                                }
                            }
                            MeasurementService.checkRegistered(startedService.localDatabase);
                            startedService.localDatabase.reset();
                            startedService.serviceClient.clearPendingData();
                            startedService.serviceClient.restartConnection();
                            // firstOpenTime is written again because clear() removed it from the
                            // preferences, and the cached id is then set to null.
                            startedService.getPreferenceStore().firstOpenTime.set(startedService.firstOpenTime);
                            startedService.getPreferenceStore().cachedId.set(null);
                        }
                        // The current ids are saved whether or not they changed, so the next start
                        // compares against this start's values.
                        PreferenceStore gmpStore = startedService.getPreferenceStore();
                        AppMetadata savedGmpMetadata = startedService.getAppMetadata();
                        savedGmpMetadata.checkInitialized();
                        String newGmpAppId = savedGmpMetadata.gmpAppId;
                        gmpStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = gmpStore.getSharedPreferences().edit();
                        edit3.putString("gmp_app_id", newGmpAppId);
                        edit3.apply();
                        PreferenceStore admobIdStore = startedService.getPreferenceStore();
                        AppMetadata savedAdmobMetadata = startedService.getAppMetadata();
                        savedAdmobMetadata.checkInitialized();
                        String newAdmobAppId = savedAdmobMetadata.admobAppId;
                        admobIdStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit4 = admobIdStore.getSharedPreferences().edit();
                        edit4.putString("admob_app_id", newAdmobAppId);
                        edit4.apply();
                    }
                    // The cached id, which the reset above may have just set to null, is copied
                    // into the session state's reference.
                    SessionState sessionState = startedService.getSessionState();
                    String cachedId = startedService.getPreferenceStore().cachedId.get();
                    sessionState.cachedIdRef.set(cachedId);
                    // Remote Config presence is probed by loading its class through the app's
                    // class loader. A ClassNotFoundException leaves the marker at 0.
                    if (RolloutsFeature.isEnabled() && startedService.config.isEnabled(MeasurementFlags.rolloutsCheck)) {
                        MeasurementHelper helper = startedService.getHelper();
                        helper.getClass();
                        int remoteConfigPresent = 0;
                        try {
                            ClassLoader classLoader = helper.service.context.getClassLoader();
                            classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigPresent = 1;
                        } catch (ClassNotFoundException unused) {
                            // Remote Config is not part of the app.
                        }
                        // Stored active rollouts are dropped only when Remote Config is absent and
                        // the stored text is non-empty.
                        if (remoteConfigPresent == 0 && !TextUtils.isEmpty(startedService.getPreferenceStore().activeRollouts.get())) {
                            startedService.getLog().warn.log("Remote config removed with active feature rollouts");
                            startedService.getPreferenceStore().activeRollouts.set(null);
                        }
                    }
                    AppMetadata collectionMetadata = startedService.getAppMetadata();
                    collectionMetadata.checkInitialized();
                    // The same GMP-then-AdMob id test as above decides whether collection starts.
                    boolean hasCollectionAppId = !TextUtils.isEmpty(collectionMetadata.gmpAppId);
                    if (!hasCollectionAppId) {
                        collectionMetadata = startedService.getAppMetadata();
                        collectionMetadata.checkInitialized();
                        hasCollectionAppId = !TextUtils.isEmpty(collectionMetadata.admobAppId);
                    }
                    if (hasCollectionAppId) {
                        boolean enabled = startedService.isEnabled();
                        // The deferred-collection preference is seeded only when it was never
                        // stored and the config has no override. It is then set to the opposite of
                        // enabled, so a disabled service stores true.
                        if (!startedService.getPreferenceStore().preferences.contains("deferred_analytics_collection") && !startedService.config.hasCollectionOverride()) {
                            startedService.getPreferenceStore().setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            startedService.getSessionState().onMeasurementEnabled();
                        }
                        ForegroundTimer foregroundTimer = startedService.getSessionManager().foregroundTimer;
                        SessionManager sessionManager = foregroundTimer.manager;
                        MeasurementConfig sessionConfig = sessionManager.service.config;
                        AppMetadata sessionMetadata = sessionManager.getAppMetadata();
                        sessionMetadata.checkInitialized();
                        String sessionPackage = sessionMetadata.packageName;
                        sessionConfig.getClass();
                        // A session is started here only when both per-app flags and
                        // SessionStartFeature allow it, shouldStartSession approves the current
                        // time, and the process is in the foreground.
                        if (sessionConfig.isEnabledForApp(sessionPackage, MeasurementFlags.foregroundSessionCheck) && SessionStartFeature.isEnabled()) {
                            SessionManager startManager = foregroundTimer.manager;
                            MeasurementConfig startConfig = startManager.service.config;
                            AppMetadata startMetadata = startManager.getAppMetadata();
                            startMetadata.checkInitialized();
                            if (startConfig.isEnabledForApp(startMetadata.packageName, MeasurementFlags.foregroundSessionStart)) {
                                foregroundTimer.manager.checkOnWorkerThread();
                                PreferenceStore sessionStore = foregroundTimer.manager.getPreferenceStore();
                                ((DefaultClock) foregroundTimer.manager.service.clock).getClass();
                                if (sessionStore.shouldStartSession(System.currentTimeMillis())) {
                                    foregroundTimer.manager.getPreferenceStore().foregroundFlag.set(true);
                                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                                    // 100 is
                                    // ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                                    // getMyMemoryState fills in this process's importance.
                                    if (runningAppProcessInfo.importance == 100) {
                                        foregroundTimer.manager.getLog().verbose.log("Detected application was in foreground");
                                        ((DefaultClock) foregroundTimer.manager.service.clock).getClass();
                                        // foregroundFlag was already set to true before the
                                        // importance test, whether or not the process turns out to
                                        // be in the foreground.
                                        foregroundTimer.startSession(System.currentTimeMillis(), false);
                                    }
                                }
                            }
                        }
                        ServiceClient fetchClient = startedService.getServiceClient();
                        // The fetch task gets a fresh AtomicReference and a request built with
                        // false, and is then enqueued on the same client.
                        AtomicReference atomicReference = new AtomicReference();
                        fetchClient.checkOnWorkerThread();
                        fetchClient.checkInitialized();
                        ServiceRequest request = fetchClient.createRequest(false);
                        fetchClient.enqueue(new RemoteFetchTask(fetchClient, atomicReference, request));
                    }
                } else if (startedService.isEnabled()) {
                    if (!startedService.getHelper().hasPermission("android.permission.INTERNET")) {
                        startedService.getLog().error.log("App is missing INTERNET permission");
                    }
                    if (!startedService.getHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        startedService.getLog().error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    if (!PackageChecker.of(startedService.context).isRestricted() && !startedService.config.isServiceCheckSkipped()) {
                        if (!ReceiverChecker.isReceiverEnabled(startedService.context)) {
                            startedService.getLog().error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!IdentifierUtils.isServiceEnabled(startedService.context)) {
                            startedService.getLog().error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    startedService.getLog().error.log("Uploading is not possible. App measurement disabled");
                }
                // These two flag states are stored on every path through this case, after either
                // branch above.
                startedService.getPreferenceStore().primaryFlagState.set(startedService.config.isEnabled(MeasurementFlags.primaryStoredFlag));
                startedService.getPreferenceStore().secondaryFlagState.set(startedService.config.isEnabled(MeasurementFlags.secondaryStoredFlag));
                return;
            // Applies a user-property change: a null value means removal, and anything else means
            // a set. When buildRequest returns null for the app id, the change is dropped without
            // an error.
            case 6:
                ((UploaderBinder) this.anotherObj).uploader.checkOnWorkerThread();
                if (((PropertyUpdate) this.protectedObj).property.getValue() == null) {
                    UploadController removeController = ((UploaderBinder) this.anotherObj).uploader;
                    PropertyUpdate removeUpdate = (PropertyUpdate) this.protectedObj;
                    removeController.getClass();
                    ServiceRequest removeRequest = removeController.buildRequest(removeUpdate.appId);
                    if (removeRequest != null) {
                        removeController.removeProperty(removeUpdate, removeRequest);
                    }
                } else {
                    UploadController setController = ((UploaderBinder) this.anotherObj).uploader;
                    PropertyUpdate setUpdate = (PropertyUpdate) this.protectedObj;
                    setController.getClass();
                    ServiceRequest setRequest = setController.buildRequest(setUpdate.appId);
                    if (setRequest != null) {
                        setController.setProperty(setUpdate, setRequest);
                    }
                }
                return;
            // Installs or clears the event interceptor; the state is in anotherObj and the
            // interceptor in protectedObj. A null interceptor, or the one already installed, skips
            // the check below and is assigned directly, so passing null clears it.
            case 7:
                SessionState interceptorState = (SessionState) this.anotherObj;
                EventInterceptor interceptor = (EventInterceptor) this.protectedObj;
                interceptorState.checkOnWorkerThread();
                interceptorState.service.getClass();
                interceptorState.checkInitialized();
                if (interceptor != null) {
                    EventInterceptor currentInterceptor = interceptorState.eventInterceptor;
                    if (interceptor != currentInterceptor) {
                        com.google.android.gms.common.internal.d.l(currentInterceptor == null, "EventInterceptor already set.");
                    }
                }
                interceptorState.eventInterceptor = interceptor;
                return;
            // Applies the screen with the false flag and clears currentScreen. It then queues a
            // new runnable built from the service client and a null ScreenInfo; that constructor
            // yields taskId 9, so the queued step sends screen id 0 with a null name and class.
            case 8:
                ScreenTracker.applyScreen((ScreenTracker) this.anotherObj, (ScreenInfo) this.protectedObj, false);
                ScreenTracker tracker = (ScreenTracker) this.anotherObj;
                tracker.currentScreen = null;
                ServiceClient screenClient = tracker.getServiceClient();
                screenClient.checkOnWorkerThread();
                screenClient.checkInitialized();
                screenClient.enqueue(new TaskRunnable(screenClient, null));
                return;
            // Sends the current screen to the remote service; with no remote service bound, it
            // only logs. A null ScreenInfo, as queued by case 8, is sent as id 0 with a null name
            // and class.
            case 9:
                Object obj = this.anotherObj;
                ServiceClient screenServiceClient = (ServiceClient) obj;
                RemoteMeasurement remote = screenServiceClient.remoteService;
                if (remote == null) {
                    screenServiceClient.getLog().error.log("Failed to send current screen to service");
                    return;
                }
                // onServiceUsed runs only after setCurrentScreen returns normally. A
                // RemoteException is logged instead and skips it.
                try {
                    obj = this.protectedObj;
                    if (((ScreenInfo) obj) == null) {
                        remote.setCurrentScreen(0L, null, null, ((ServiceClient) this.anotherObj).service.context.getPackageName());
                    } else {
                        remote.setCurrentScreen(((ScreenInfo) obj).screenId, ((ScreenInfo) obj).screenName, ((ScreenInfo) obj).screenClass, ((ServiceClient) this.anotherObj).service.context.getPackageName());
                    }
                    ((ServiceClient) this.anotherObj).onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    ((ServiceClient) this.anotherObj).getLog().error.logWithArg("Failed to send current screen to the service", e);
                    return;
                }
            // Forwards the disconnect of the named component to the holder's client; the holder is
            // in anotherObj.
            case 10:
                ServiceClient.onComponentDisconnected(((ServiceConnectionHolder) this.anotherObj).client, (ComponentName) this.protectedObj);
                return;
            // Adds a runnable to the upload controller's pending list and then runs that list. The
            // list is created on first use, so a null pendingTasks is normal before the first
            // task.
            case 11:
                UploadController queueController = (UploadController) this.protectedObj;
                queueController.checkOnWorkerThread();
                UploadController pendingController = (UploadController) this.protectedObj;
                Runnable runnable = (Runnable) this.anotherObj;
                pendingController.checkInitialized();
                if (pendingController.pendingTasks == null) {
                    pendingController.pendingTasks = new ArrayList();
                }
                pendingController.pendingTasks.add(runnable);
                ((UploadController) this.protectedObj).runPendingTasks();
                return;
            // Builds the upload controller's components in order (database, scheduler, session
            // store, upload queue, then monitor), each initialized before being stored, and links
            // the service config to the controller's config provider. A component-count mismatch
            // is only logged and initialized is set either way. Only after that are the database
            // prepared, the first run time seeded and an upload scheduled.
            case 12:
                UploadController controller = (UploadController) this.anotherObj;
                UploaderConfig uploaderConfig = (UploaderConfig) this.protectedObj;
                controller.service.getWorker().checkOnWorkerThread();
                UploadDatabase uploadDatabase = new UploadDatabase(controller);
                uploadDatabase.initialize();
                controller.database = uploadDatabase;
                controller.service.config.configProvider = controller.configProvider;
                UploadScheduler scheduler = new UploadScheduler(controller);
                scheduler.initialize();
                controller.scheduler = scheduler;
                SessionStore sessionStoreComponent = new SessionStore(controller);
                sessionStoreComponent.initialize();
                controller.sessionStore = sessionStoreComponent;
                UploadQueue uploadQueue = new UploadQueue(controller);
                uploadQueue.initialize();
                controller.uploadQueue = uploadQueue;
                controller.monitor = new UploadMonitor(controller);
                if (controller.componentCount != controller.initializedComponentCount) {
                    controller.service.getLog().error.logWithArgs("Not all upload components initialized", Integer.valueOf(controller.componentCount), Integer.valueOf(controller.initializedComponentCount));
                }
                controller.initialized = true;
                UploadController startedController = (UploadController) this.anotherObj;
                startedController.service.getWorker().checkOnWorkerThread();
                startedController.getDatabase().prepare();
                // Seeded only while still 0, the same rule case 5 uses for its service's first run
                // time.
                if (startedController.service.getPreferenceStore().firstRunTime.get() == 0) {
                    LongPreference uploadFirstRunTime = startedController.service.getPreferenceStore().firstRunTime;
                    ((DefaultClock) startedController.service.clock).getClass();
                    uploadFirstRunTime.set(System.currentTimeMillis());
                }
                startedController.scheduleUpload();
                return;
            // Runs a continuation on a finished task and passes its outcome to the listener's
            // resultTask. A canceled source task goes to s without calling the continuation;
            // otherwise the return value goes to q and a failure goes to r.
            case 13:
                if (((ResultTask) this.protectedObj).isCanceled()) {
                    ((ContinuationListener) this.anotherObj).resultTask.s();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((TaskContinuation) ((ContinuationListener) this.anotherObj).continuation).then((ResultTask) this.protectedObj);
                } catch (RuntimeExecutionException e2) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception, so
                    // the underlying failure is passed on. A cause that is an Error, or a null
                    // cause, keeps the wrapper.
                    if (e2.getCause() instanceof Exception) {
                        ((ContinuationListener) this.anotherObj).resultTask.r((Exception) e2.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.anotherObj).resultTask.r(e2);
                        return;
                    }
                } catch (Exception e3) {
                    ((ContinuationListener) this.anotherObj).resultTask.r(e3);
                    return;
                }
                ((ContinuationListener) this.anotherObj).resultTask.q(continuationResult);
                return;
            // Works like case 13, but the continuation must return another ResultTask and
            // cancellation of the source is not checked first. Exceptions are unwrapped the same
            // way.
            case 14:
                ResultTask nextTask;
                try {
                    nextTask = (ResultTask) ((TaskContinuation) ((ContinuationListener) this.anotherObj).continuation).then((ResultTask) this.protectedObj);
                } catch (RuntimeExecutionException e4) {
                    if (e4.getCause() instanceof Exception) {
                        ((ContinuationListener) this.anotherObj).resultTask.r((Exception) e4.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.anotherObj).resultTask.r(e4);
                        return;
                    }
                } catch (Exception e5) {
                    ((ContinuationListener) this.anotherObj).resultTask.r(e5);
                    return;
                }
                // A null ResultTask is treated as a failure with a NullPointerException rather
                // than left pending.
                if (nextTask == null) {
                    ((ContinuationListener) this.anotherObj).fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener is attached to the returned task for success, failure and
                // cancellation on the immediate executor, so whichever outcome that task reaches
                // is relayed.
                nextTask.addOnSuccessListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                nextTask.addOnFailureListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                nextTask.addOnCanceledListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                return;
            // Completion notice; the notifier is in anotherObj and the task in protectedObj. The
            // callback runs while holding the monitor of the notifier's i, and only when j is
            // non-null. Cases 16 and 17 use the same pattern.
            case 15:
                synchronized (((com.google.android.gms.tasks.c) this.anotherObj).i) {
                    if (((com.google.android.gms.tasks.c) this.anotherObj).j != null) {
                        ((com.google.android.gms.tasks.c) this.anotherObj).j.onComplete((ResultTask) this.protectedObj);
                    }
                }
                return;
            case 16:
                synchronized (((com.google.android.gms.tasks.d) this.anotherObj).i) {
                    if (((com.google.android.gms.tasks.d) this.anotherObj).j != null) {
                        TaskFailureListener failureListener = ((com.google.android.gms.tasks.d) this.anotherObj).j;
                        // The task's exception is read and passed to d.i before onFailure receives
                        // it.
                        Exception taskException = ((ResultTask) this.protectedObj).getException();
                        com.google.android.gms.common.internal.d.i(taskException);
                        failureListener.onFailure(taskException);
                    }
                }
                return;
            // Delivers the task's result to onSuccess, under the same monitor and null test as
            // case 15.
            case 17:
                synchronized (((com.google.android.gms.tasks.e) this.anotherObj).i) {
                    if (((com.google.android.gms.tasks.e) this.anotherObj).j != null) {
                        ((com.google.android.gms.tasks.e) this.anotherObj).j.onSuccess(((ResultTask) this.protectedObj).getResult());
                    }
                }
                return;
            // Success continuation: the continuation receives the source task's result, not the
            // task, and must return a further ResultTask. Failures go to fail after the same
            // unwrapping as case 13, while a CancellationException is routed to resultTask.s
            // instead of fail.
            case 18:
                ResultTask successTask;
                try {
                    ResultContinuation successContinuation = (ResultContinuation) ((ContinuationListener) this.anotherObj).continuation;
                    Object taskResult = ((ResultTask) this.protectedObj).getResult();
                    successTask = successContinuation.then(taskResult);
                } catch (RuntimeExecutionException e6) {
                    if (e6.getCause() instanceof Exception) {
                        ((ContinuationListener) this.anotherObj).fail((Exception) e6.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.anotherObj).fail(e6);
                        return;
                    }
                } catch (CancellationException e7) {
                    ((ContinuationListener) this.anotherObj).resultTask.s();
                    return;
                } catch (Exception e8) {
                    ((ContinuationListener) this.anotherObj).fail(e8);
                    return;
                }
                // A null return from then is turned into a NullPointerException failure. A
                // returned task is chained exactly as in case 14.
                if (successTask == null) {
                    ((ContinuationListener) this.anotherObj).fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                successTask.addOnSuccessListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                successTask.addOnFailureListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                successTask.addOnCanceledListener(TaskExecutorHolder.immediate, (ContinuationListener) this.anotherObj);
                return;
            // Runs the callable and passes its value to q. An Exception goes to r as is; any other
            // Throwable, such as an Error, is first wrapped in a RuntimeException, so r always
            // receives an Exception.
            case 19:
                try {
                    ((com.google.android.gms.tasks.g) this.protectedObj).q(((Callable) this.anotherObj).call());
                    return;
                } catch (Exception e9) {
                    ((com.google.android.gms.tasks.g) this.protectedObj).r(e9);
                    return;
                } catch (Throwable th) {
                    ((com.google.android.gms.tasks.g) this.protectedObj).r(new RuntimeException(th));
                    return;
                }
            // Hands the asset-pack state to the pack service's notifyStateUpdate.
            case 20:
                ((PackUpdateService) this.protectedObj).notifyStateUpdate((AssetPackState) this.anotherObj);
                return;
            // Applies a session update from the bundle through the session manager's runLocked.
            // Then, only if that returned true, it drains the extraction loop on this thread.
            case 21:
                PackUpdateService packService = (PackUpdateService) this.protectedObj;
                Bundle bundle = (Bundle) this.anotherObj;
                PackSessionManager packSessionManager = packService.sessionManager;
                if (!((Boolean) packSessionManager.runLocked(new BundleSessionUpdate(packSessionManager, bundle, null))).booleanValue()) {
                    return;
                }
                ExtractionLoop extractionLoop = packService.extractionLoop;
                extractionLoop.getClass();
                PackLogger packLogger = ExtractionLoop.logger;
                packLogger.log(3, "Run extractor loop", new Object[0]);
                // compareAndSet lets only one thread drive the loop at a time. A caller arriving
                // while looping is true just logs and returns, leaving the queued work to the
                // running loop.
                if (!extractionLoop.looping.compareAndSet(false, true)) {
                    packLogger.log(5, "runLoop already looping; return", new Object[0]);
                    return;
                }
                // Pulls tasks until the source yields none, then clears looping. Each task goes to
                // the handler that matches its class.
                while (true) {
                    ExtractionTask nextExtraction;
                    try {
                        nextExtraction = extractionLoop.taskSource.nextTask();
                    } catch (ExtractionException e10) {
                        ExtractionLoop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e10.getMessage()});
                        // A failure to fetch a task fails its session only when the exception
                        // carries a session id of 0 or more. In every case the fetch result
                        // becomes null, which ends the loop below.
                        if (e10.sessionId >= 0) {
                            extractionLoop.sessionStoreProvider.get().markFailed(e10.sessionId);
                            extractionLoop.reportFailure(e10.sessionId, e10);
                        }
                        nextExtraction = null;
                    }
                    if (nextExtraction == null) {
                        extractionLoop.looping.set(false);
                        return;
                    }
                    try {
                        // Dispatch uses instanceof tests in a fixed order. A task of any other
                        // class is logged and skipped without failing its session.
                        if (!(nextExtraction instanceof ChunkExtractionTask)) {
                            if (!(nextExtraction instanceof SliceVerificationTask)) {
                                if (!(nextExtraction instanceof SliceMergeTask)) {
                                    if (!(nextExtraction instanceof PackCleanupTask)) {
                                        if (!(nextExtraction instanceof PackUpdateTask)) {
                                            ExtractionLoop.logger.log(6, "Unknown task type: %s", new Object[]{nextExtraction.getClass().getName()});
                                        } else {
                                            extractionLoop.packUpdater.handle((PackUpdateTask) nextExtraction);
                                        }
                                    } else {
                                        extractionLoop.packCleaner.handle((PackCleanupTask) nextExtraction);
                                    }
                                } else {
                                    extractionLoop.sliceMerger.handle((SliceMergeTask) nextExtraction);
                                }
                            } else {
                                extractionLoop.sliceVerifier.handle((SliceVerificationTask) nextExtraction);
                            }
                        } else {
                            extractionLoop.chunkExtractor.handle((ChunkExtractionTask) nextExtraction);
                        }
                    } catch (Exception e11) {
                        // A handler exception fails and reports only that task's session, and the
                        // loop then continues with the next task.
                        ExtractionLoop.logger.log(6, "Error during extraction task: %s", new Object[]{e11.getMessage()});
                        extractionLoop.sessionStoreProvider.get().markFailed(nextExtraction.sessionId);
                        extractionLoop.reportFailure(nextExtraction.sessionId, e11);
                    }
                }
            // Applies the event's payload to the pack session manager.
            case 22:
                ((PackSessionManager) this.protectedObj).applyUpdate(((SessionUpdateEvent) this.anotherObj).payload);
                return;
            // Forwards the intent to the relay's handler together with the relay's context.
            case 23:
                IntentRelay relay = (IntentRelay) this.protectedObj;
                relay.handler.handleIntent(relay.context, (Intent) this.anotherObj);
                return;
            case 24:
                deleteStaleFiles();
                return;
            case 25:
                deliverException();
                return;
            case 26:
                deliverResult();
                return;
            // Hands a real provider to a deferred one. The delegate must still be
            // EmptyProvider.INSTANCE, compared by identity, so a second call throws. Under the
            // deferred provider's monitor, the pending handler is taken out and cleared and the
            // new delegate is installed in one step.
            case 27:
                DeferredProvider deferredProvider = (DeferredProvider) this.protectedObj;
                ValueProvider newDelegate = (ValueProvider) this.anotherObj;
                if (deferredProvider.delegate != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler pendingHandler = null;
                synchronized (deferredProvider) {
                    pendingHandler = deferredProvider.pendingHandler;
                    deferredProvider.pendingHandler = null;
                    deferredProvider.delegate = newDelegate;
                }
                ((NoOpDeferredHandler) pendingHandler).getClass();
                return;
            case 28:
                enqueueResult();
                return;
            // Only taskId 29 arrives here, since every other code a constructor sets has its own
            // case.
            default:
                dispatchEntry();
                return;
        }
    }

    /**
     * Adds a provider's value to the set when its values list already exists; before that, the
     * provider itself is parked in pendingProviders. Both paths run under the set's monitor, so
     * they cannot interleave with other code synchronized on the set.
     */
    private void enqueueResult() {
        LazyProviderSet providerSet = (LazyProviderSet) this.protectedObj;
        ValueProvider provider = (ValueProvider) this.anotherObj;
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pendingProviders.add(provider);
            } else {
                providerSet.values.add(provider.get());
            }
        }
    }

    /**
     * Passes a pack task's exception to the registered failure listener and does nothing once the
     * listener is null. The registration lock is held around the call, and the task lock is taken
     * inside it only to read the exception, so the lock order is registration first, then task.
     */
    private void deliverException() {
        synchronized (((ListenerRegistration) this.anotherObj).lock) {
            if (((ListenerRegistration) this.anotherObj).listener != null) {
                PackFailureListener failureListener = (PackFailureListener) ((ListenerRegistration) this.anotherObj).listener;
                PackTask task = (PackTask) this.protectedObj;
                Exception exception;
                synchronized (task.lock) {
                    exception = task.exception;
                }
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Passes the pack task's result to the registered success listener while holding the
     * registration lock. A null listener means nothing is delivered.
     */
    private void deliverResult() {
        synchronized (((ListenerRegistration) this.anotherObj).lock) {
            if (((ListenerRegistration) this.anotherObj).listener != null) {
                ((PackSuccessListener) ((ListenerRegistration) this.anotherObj).listener).onSuccess(((PackTask) this.protectedObj).getResult());
            }
        }
    }

    /**
     * The entry's key is the subscriber that handles the event; the entry's value is not used.
     */
    private void dispatchEntry() {
        ((EventSubscriber) ((Map.Entry) this.protectedObj).getKey()).handle((PublishedEvent) this.anotherObj);
    }
}
