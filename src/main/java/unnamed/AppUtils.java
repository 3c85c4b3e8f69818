/*
 * Gives code without a Context of its own the running Application; init is called first thing in
 * Application.onCreate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

import telsanix.all.AppComponents;
import telsanix.all.TelsaNixApplication;
import java.util.Arrays;
import java.util.List;

public final class AppUtils {
    public static Application application;

    private AppUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** The app's component graph, made once by TelsaNixApplication. */
    public static AppComponents getComponents(Application app) {
        return (AppComponents) ((TelsaNixApplication) app).components.getValue();
    }

    /** The locale the context's screens are shown in: the first of its configuration's locales. */
    public static Locale getLocale(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
