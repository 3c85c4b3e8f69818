/*
 * Wraps a CrashlyticsComponent and finds the registered instance through the default FirebaseApp.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public class CrashlyticsHolder {

    public final CrashlyticsComponent component;

    public CrashlyticsHolder(CrashlyticsComponent component) {
        this.component = component;
    }

    public static CrashlyticsHolder getInstance() {
        // Fails if the app has been deleted, and throws NullPointerException when no
        // CrashlyticsHolder is registered, so it never returns null.
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        
        CrashlyticsHolder crashlytics_holder = app.componentRuntime.get(CrashlyticsHolder.class);
        
        if (crashlytics_holder != null) {
            return crashlytics_holder;
        }

        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
