/*
 * Reacts to received settings by starting report sending through the ReportManager's session
 * manager. It returns a task that completes once both sending tasks complete.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.concurrent.Executor;

public class CrashSettingsHandler implements SettingsHandler {
    public final ReportManager reportManager;
    public final Executor executor;

    public CrashSettingsHandler(ReportManager reportManager, Executor executor) {
        this.reportManager = reportManager;
        this.executor = executor;
    }

    @Override
    public Task2 handleSettings(Object settingsDataObj) {
        ConfigArgs settingsData = (ConfigArgs) settingsDataObj;

        // With no settings there is nothing to send, so an already-completed task with a null
        // result is returned.
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        var waitForSettingsTask = FileConstants.sendReports(reportManager.sessionManager);
        return Tasks.whenAll(Arrays.asList(new Task2<?>[]{waitForSettingsTask, reportManager.sessionManager.reportSender.sendReports(executor)}));
    }
}
