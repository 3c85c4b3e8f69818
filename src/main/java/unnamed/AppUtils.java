/*
 * Gives code without a Context of its own the running Application; init is called first thing in
 * Application.onCreate.
 */
package unnamed;

import android.app.Application;

public final class AppUtils {
    public static Application application;

    private AppUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
