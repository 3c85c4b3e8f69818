/*
 * Builds crash and non-fatal event records from a throwable plus app and device state, stores them
 * as numbered JSON files in a per-session directory, and later reads stored session reports back
 * to send them. create wires a ReportBuilder, a FileStore rooted in a hidden directory under the
 * app's files directory, and a ReportTransport that encodes as JSON; the constructor only keeps
 * these references. writeEvent is the write path: it assembles threads, exception, device metrics,
 * a log entry and custom keys into one event, writes it, then deletes old event files beyond the
 * configured limit. sendReports is the read path and returns a task that finishes when every send
 * has finished.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportFactoryImpl;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.tasks.Tasks;
import com.mapbox.android.core.crashreporter.CrashReport;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class CrashReportController {
    public final SettingsProvider settingsProvider;
    public final ReportTransport transport;
    /**
     * Despite its name this holds the ReportBuilder, which supplies the context, app data, trimmer
     * and the thread and exception builders used by writeEvent.
     */
    public final ReportBuilder reportController;
    public final FileStore fileStore;
    /**
     * Its customKeys map is the source of the custom attributes copied into each event.
     */
    public final AppContext userMetadata;

    public CrashReportController(ReportBuilder reportBuilder, FileStore fileStore, ReportTransport reportTransport, SettingsProvider settingsProvider, AppContext userMetadata) {
        this.reportController = reportBuilder;
        this.fileStore = fileStore;
        this.transport = reportTransport;
        this.settingsProvider = settingsProvider;
        this.userMetadata = userMetadata;
    }

    public static CrashReportController create(Context context, CrashContext crashlyticsCore, ContextProvider contextProvider, AppData appData, SettingsProvider settingsProvider, AppContext appContext, StackTraceTrimmer logFileManager, CrashCallback crashlyticsFileMarker) {
        // Every session directory and event file handled by the FileStore lives under this
        // directory.
        File file = new File(new File(contextProvider.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath());
        ReportBuilder reportBuilder = new ReportBuilder(context, crashlyticsCore, appData, logFileManager);
        FileStore storage = new FileStore(file, crashlyticsFileMarker);
        ConfigHolder transportFactory = ReportTransport.CONFIG;

        // The runtime has to be initialized before getInstance is called on the next line.
        TransportRuntime.initialize(context);
        TransportFactoryProvider factoryProvider = TransportRuntime.getInstance().newFactory(new ProviderConfig(ReportTransport.SOURCE, ReportTransport.DESTINATION));
        Encoding encoding = new Encoding("json");
        Transformer transformer = ReportTransport.TRANSFORMER;
        // The transport is named for the report event and pairs the JSON encoding with the same
        // transformer that ReportTransport keeps.
        Callback2 transport = ((TransportFactoryImpl) factoryProvider).getTransport("FIREBASE_CRASHLYTICS_REPORT", CrashReport.class, encoding, transformer);
        ReportTransport reportTransport = new ReportTransport(transport, transformer);
        return new CrashReportController(reportBuilder, storage, reportTransport, settingsProvider, appContext);
    }

    /**
     * Returns only file names, sorted by FileStore.COMPARATOR; an empty store directory gives an
     * empty list.
     */
    public List<String> listSessionFiles() {
        List<File> files = FileStore.listFiles(fileStore.directory);
        Collections.sort(files, FileStore.COMPARATOR);
        ArrayList<String> result = new ArrayList<>();
        for (File file : files) {
            result.add(file.getName());
        }
        return result;
    }

    /**
     * eventType "crash" only changes the file name suffix, and captureAllThreads decides whether
     * every other live thread's stack is recorded too.
     */
    public final void writeEvent(Throwable persistedEvent, Thread contextThread, String sessionId, String eventType, long timestampMs, boolean captureAllThreads) {
        boolean proximityOn;
        boolean isCrash = eventType.equals("crash");
        ReportBuilder eventUtils = this.reportController;
        int screenOrientation = eventUtils.context.getResources().getConfiguration().orientation;
        // The throwable's stack is trimmed once here, and the same trace feeds both the context
        // thread entry and the exception.
        DependencyGraph trace = new DependencyGraph(persistedEvent, eventUtils.trimmer);
        Long timestamp = timestampMs;
        String processName = eventUtils.appData.processName;

        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
        ActivityManager activityManager = (ActivityManager) eventUtils.context.getSystemService("activity");
        // getRunningAppProcesses can return null, and then isBackground stays null instead of
        // false.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            // If no entry matches, the loop resets the variable to null, so a non-matching process
            // is never used by mistake.
            while (true) {
                if (it.hasNext()) {
                    runningAppProcessInfo = it.next();
                    if (runningAppProcessInfo.processName.equals(processName)) {
                        break;
                    }
                } else {
                    runningAppProcessInfo = null;
                    break;
                }
            }
        }
        // 100 is the foreground importance, so any other importance counts as background and an
        // unknown process gives null.
        Boolean isBackground = runningAppProcessInfo != null ? runningAppProcessInfo.importance != 100 : null;

        Boolean isBackground2 = isBackground;
        Integer uiOrientation = screenOrientation;
        ArrayList threads = new ArrayList();
        // The context thread always comes first, and it uses the throwable's trimmed trace rather
        // than its own current stack.
        threads.add(eventUtils.buildThread(contextThread, (StackTraceElement[]) trace.entries, 4));
        if (captureAllThreads) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                // The context thread is skipped here so it is not listed twice; every other thread
                // uses its current stack trimmed by the same trimmer.
                if (!thread.equals(contextThread)) {
                    threads.add(eventUtils.buildThread(thread, eventUtils.trimmer.trim(entry.getValue()), 0));
                }
            }
        }
        FrameList threadList = new FrameList<>(threads);
        int level = 4;
        CrashReport.Session.Event.Application.Execution.Exception buildException = eventUtils.buildException(trace, level, 8, 0);

        Long signalAddress = 0L;
        String missingAddress = "";
        if (signalAddress == null) {
            missingAddress = " address";
        }
        if (!missingAddress.isEmpty()) {
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missingAddress));
        }

        SignalInfo signal = new SignalInfo("0", "0", signalAddress, null);

        Long address = 0L;
        Long size = 0L;
        AppData appData = eventUtils.appData;
        String name = appData.processName;
        String uuid = appData.uuid;
        String missingImageProps = "";
        if (address == null) {
            missingImageProps = " baseAddress";
        }
        if (size == null) {
            missingImageProps = StringUtils2.concat(missingImageProps, " size");
        }
        if (!missingImageProps.isEmpty()) {
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missingImageProps));
        }
        // A null process name aborts the whole event write with a NullPointerException before
        // anything is stored.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        CrashReport.Session.Event.Application.Execution.BinaryImage[] images = new CrashReport.Session.Event.Application.Execution.BinaryImage[1];
        // The event always carries exactly one binary image, built from the process name and uuid
        // in the app data.
        images[0] = new BinaryImageImpl(address, size, name, uuid, null);
        FrameList binaries = new FrameList<>(Arrays.asList(images));

        ExecutionImpl execution = new ExecutionImpl(threadList, buildException, signal, binaries, null);
        String missingOrientation = "";
        if (uiOrientation == null) {
            missingOrientation = " uiOrientation";
        }
        if (!missingOrientation.isEmpty()) {
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missingOrientation));
        }
        ApplicationImpl application = new ApplicationImpl(execution, null, isBackground2, uiOrientation, null);
        // Registering with a null receiver only returns the sticky battery intent, so nothing has
        // to be unregistered; the intent may also be null.
        Intent intent = eventUtils.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Float batteryLevel = null;
        boolean isCharging = false;
        if (intent != null) {
            int status = intent.getIntExtra("status", -1);
            // Status 2 is charging and 5 is full, and both count as charging; a missing status
            // (-1) counts as not charging.
            isCharging = status == -1 ? false : status == 2 || status == 5;
            int batteryLevelExtra = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            if (!(batteryLevelExtra == -1 || scale == -1)) {
                // For example, level 45 on scale 100 gives 0.45; if either extra is missing the
                // level stays null.
                batteryLevel = Float.valueOf(((float) batteryLevelExtra) / ((float) scale));
            }
        }
        // For example, charging at 0.45 gives state 2, charging at 0.995 gives 3, and not charging
        // or an unknown level gives 1.
        Double batteryAmount = batteryLevel != null ? Double.valueOf(batteryLevel) : null;
        // 1: unknown or not charging, 2: charging, 3: charging and almost full
        int batteryState = isCharging && batteryLevel != null ? batteryLevel < 0.99 ? 2 : 3 : 1;

        Context context = eventUtils.context;
        // Emulators always report the proximity sensor as off; otherwise it is on when a default
        // sensor of type 8 (proximity) exists.
        if (DeviceUtils.isEmulator(context)) {
            proximityOn = false;
        } else if (((SensorManager) context.getSystemService("sensor")).getDefaultSensor(8) != null) {
            proximityOn = true;
        } else {
            proximityOn = false;
        }
        long totalRam = DeviceUtils.getTotalRam();
        Context memoryContext = eventUtils.context;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) memoryContext.getSystemService("activity")).getMemoryInfo(info);
        // Used RAM is total RAM minus the memory the system reports as available.
        long usedRam = totalRam - info.availMem;
        String sdPath = Environment.getDataDirectory().getPath();
        StatFs statFs = new StatFs(sdPath);
        long blockSize = (long) statFs.getBlockSize();
        // Block counts are widened to long before multiplying; for example 4096-byte blocks with
        // 1000 total and 250 free give 3,072,000 bytes used on the data partition.
        long usedStorage = (((long) statFs.getBlockCount()) * blockSize) - (blockSize * ((long) statFs.getAvailableBlocks()));
        DeviceImpl.Builder deviceBuilder = new DeviceImpl.Builder();
        deviceBuilder.batteryLevel = batteryAmount;
        deviceBuilder.batteryState = batteryState;
        deviceBuilder.proximityOn = proximityOn;
        deviceBuilder.orientation = screenOrientation;
        deviceBuilder.ramUsed = usedRam;
        deviceBuilder.diskUsed = usedStorage;
        CrashReport.Session.Event.Device device = deviceBuilder.build();

        String missingTimestamp = "";
        if (timestamp == null) {
            missingTimestamp = " timestamp";
        }
        if (!missingTimestamp.isEmpty()) {
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missingTimestamp));
        }
        Long longValue = timestamp.longValue();
        // The current session id from the settings becomes the event's log content; when it is
        // null the event has no log.
        String loggedSessionId = this.settingsProvider.sessionIdSource.getSessionId();
        LogImpl log;
        if (loggedSessionId != null) {
            log = new LogImpl(loggedSessionId, null);
        } else {
            Log.isLoggable("FirebaseCrashlytics", 3);
            log = null;
        }

        // The map is wrapped read-only before copying, so this method cannot change the stored
        // custom keys.
        Map<String, String> data = Collections.unmodifiableMap((ConcurrentHashMap<String, String>) this.userMetadata.customKeys);
        ArrayList customAttributes = new ArrayList();
        customAttributes.ensureCapacity(data.size());
        for (Map.Entry<String, String> attributeEntry : data.entrySet()) {
            String key = attributeEntry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value = attributeEntry.getValue();
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            customAttributes.add(new CustomAttributeImpl(key, value, null));
        }
        // Sorting gives the attributes a fixed order in the stored JSON whatever order the map
        // iterates in.
        Collections.sort(customAttributes, SortKeyComparator.INSTANCE);
        CrashReport.Session.Event.Application eventApplication;
        // The application record is only rebuilt when there are attributes; with none the original
        // instance is used as is.
        if (!customAttributes.isEmpty()) {
            CrashReport.Session.Event.Application.Builder appBuilder = application.toBuilder();
            FrameList attributeList = new FrameList<>(customAttributes);
            ApplicationImpl.Builder appImplBuilder = (ApplicationImpl.Builder) appBuilder;
            appImplBuilder.customAttributes = attributeList;
            eventApplication = appImplBuilder.build();
        } else {
            eventApplication = application;
        }

        FileStore eventStore = this.fileStore;
        String missingEventTimestamp = "";
        if (longValue == null) {
            missingEventTimestamp = " timestamp";
        }
        if (!missingEventTimestamp.isEmpty()) {
            throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missingEventTimestamp));
        }
        EventImpl eventEmpty = new EventImpl(longValue, eventType, eventApplication, device, log, null);
        // The limit is read before writing, so the new event counts toward it in the cleanup
        // below.
        int maxEventsToKeep = ((SettingsData) eventStore.settingsHolder).getSettingsData().getSessionSettings().maxEventCount;
        File sessionDirectory = eventStore.getSessionDirectory(sessionId);
        String json = ((JsonSerializer) ConfigHolder.config).toJson(eventEmpty);
        // The shared counter gives every event in this store a rising number, padded to ten digits
        // so names sort in numeric order, for example 42 becomes 0000000042; only crash events get
        // the "_" suffix.
        int andIncrement = eventStore.counter.getAndIncrement();
        String eventFileName = Coroutines2.format("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), isCrash ? "_" : "");
        try {
            FileStore.writeFile(new File(sessionDirectory, eventFileName), json);
        } catch (IOException e) {
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        // Drop the oldest event files beyond the configured limit
        List<File> sessionFiles = FileStore.listFilesWithFilter(sessionDirectory, EventFileFilter.INSTANCE);
        Collections.sort(sessionFiles, EventFileComparator.INSTANCE);
        int sessionFileCount = sessionFiles.size();
        // For example, with a limit of 8 and 10 files, the first two files in sorted order are
        // deleted and the method returns at the third.
        for (File eventFile : sessionFiles) {
            if (sessionFileCount > maxEventsToKeep) {
                FileStore.deleteFile(eventFile);
                sessionFileCount--;
            } else {
                return;
            }
        }
    }

    /**
     * Reports are read and handed to the transport on the calling thread; only the completion
     * continuations run on the given executor.
     */
    public Task2<Void> sendReports(Executor executor) {
        FileStore fileManager = this.fileStore;
        // This first listing only sizes the list; the loop lists the files again.
        List<File> filesToSend = fileManager.listSessionFiles();
        ArrayList<ReportItem> crashlyticsReportsWithSessionIds = new ArrayList<>();
        crashlyticsReportsWithSessionIds.ensureCapacity(filesToSend.size());
        for (File file : fileManager.listSessionFiles()) {
            try {
                crashlyticsReportsWithSessionIds.add(new CrashReportWithSession(FileStore.SERIALIZER.read(FileStore.readFile(file)), file.getName()));
            } catch (IOException e) {
                FileUtils.delete(file);
                Log.isLoggable("FirebaseCrashlytics", 3);
                file.delete();
            }
        }
        ArrayList sendTasks = new ArrayList();
        for (ReportItem reportItem : crashlyticsReportsWithSessionIds) {
            ReportTransport transport = this.transport;
            CrashReport report = reportItem.getReport();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            // Every report is queued at the highest priority, and the AppContext callback is given
            // the completion source to complete once the transport is done with it.
            transport.sender.send(new PrioritizedEvent<>(null, report, Priority.HIGHEST), new AppContext(taskCompletionSource, reportItem));
            sendTasks.add(taskCompletionSource.a.continueWith(executor, new CompletionSource(this)));
        }
        // The returned task finishes only after every per-report continuation has finished.
        return Tasks.whenAll(sendTasks);
    }
}
