/*
 * Stand-in for the Firebase Crashlytics entry point that CrashReporter reaches (getInstance().core
 * .controller). Crashlytics is a reporting service that can't be had here, so the controller keeps
 * the custom keys and the non-fatal reports in the process instead of sending them.
 */
package unnamed;

import android.content.Context;

public final class CrashlyticsFacade {
    private static CrashlyticsFacade instance;

    public final Core core;

    private CrashlyticsFacade(Context context) {
        this.core = new Core(new CrashController(context));
    }

    public static synchronized CrashlyticsFacade getInstance() {
        if (instance == null) {
            instance = new CrashlyticsFacade(AppUtils.application);
        }
        return instance;
    }

    public static final class Core {
        public final CrashController controller;

        Core(CrashController controller) {
            this.controller = controller;
        }
    }
}
