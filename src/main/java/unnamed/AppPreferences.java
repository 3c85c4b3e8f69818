/*
 * The app's Persistence over SharedPreferences (the package's default preferences file), opened on
 * first use from the Application given to AppUtils.init. setOnVersionChangedListener also compares
 * the app's version code with the one saved at the last start and, when they differ, saves the new
 * one and calls the listener with it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class AppPreferences extends Persistence {
    public static final AppPreferences INSTANCE = new AppPreferences();

    public static final String KEY_VERSION_CODE = "appVersionCode";

    public static SharedPreferences preferences;

    public Function1<Integer, ?> onVersionChangedListener;

    private AppPreferences() {
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Context context = AppUtils.application;
            if (context == null) {
                throw new IllegalStateException("AppPreferences used before AppUtils.init");
            }
            prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            preferences = prefs;
        }
        return prefs;
    }

    @Override
    public String get(String key) {
        return getPreferences().getString(key, null);
    }

    @Override
    public void put(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    public final void setOnVersionChangedListener(Function1<Integer, ?> listener) {
        this.onVersionChangedListener = listener;
        int current = AppInfo.versionCode;
        Integer saved = getInt(KEY_VERSION_CODE);
        if (saved == null || saved.intValue() != current) {
            putInt(KEY_VERSION_CODE, Integer.valueOf(current));
            // A first start has no earlier version, so only an update counts as a change.
            if (saved != null && listener != null) {
                listener.invoke(Integer.valueOf(current));
            }
        }
    }
}
