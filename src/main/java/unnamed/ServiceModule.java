/*
 * Module of the app graph. It keeps the application context that the graph's app-wide bindings
 * (context, settings, firms, account) are built from; the providers take it as their first
 * argument.
 */
package unnamed;

import android.content.Context;

public final class ServiceModule {
    public final Context application;

    // One repository backs both the settings service and the firms repository: the firms
    // repository fills its per-firm map provider cache, the settings read it
    private SettingsRepositoryImpl settingsRepository;

    public ServiceModule(Context application) {
        this.application = application;
    }

    public synchronized SettingsRepositoryImpl settingsRepository() {
        if (this.settingsRepository == null) {
            this.settingsRepository = new SettingsRepositoryImpl();
        }
        return this.settingsRepository;
    }
}
