/*
 * Per-name cache of SharedPreferences values with a static registry of instances. g() loads all
 * values once and then serves every read from that snapshot. clearAll unregisters each instance's
 * change listener and empties the registry. getInstance and clearAll both lock on the class, so
 * registry changes are serialized.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.Map;

public final class PreferencesCache implements rf3 {

    /**
     * The registry is also cast to SimpleArrayMap for get and clear. This works only because
     * ArrayMap extends it.
     */
    public static final Map<String, PreferencesCache> instances = new ArrayMap<>();
    public SharedPreferences preferences;

    public SharedPreferences.OnSharedPreferenceChangeListener listener;

    public Object lock;

    public volatile Map<String, ?> cache;

    public static PreferencesCache getInstance(Context context, String str) {
        if (ze3.a()) {
            throw null;
        }
        synchronized (PreferencesCache.class) {
            PreferencesCache preferencesCache = (PreferencesCache) ((SimpleArrayMap) instances).get(null);
            if (preferencesCache == null){
                throw null;
            } else {
                return preferencesCache;
            }
        }
    }

    public static synchronized void clearAll() {
        for (final PreferencesCache preferencesCache : instances.values()) {
            // Listeners are unregistered before the map is cleared, so no removed instance keeps
            // receiving change callbacks.
            preferencesCache.preferences.unregisterOnSharedPreferenceChangeListener(preferencesCache.listener);
        }
        ((SimpleArrayMap) instances).clear();
    }

    @Override
    public Object g(String str) {
        // lazily loads all preferences once, with double-checked locking
        Map<String, ?> preferences = this.cache;
        // The volatile field is read once into a local, so the fast path takes no lock once the
        // cache is loaded.
        if (preferences == null) {
            synchronized (this.lock) {
                // A second read inside the lock stops two threads from both calling getAll.
                preferences = this.cache;
                if (preferences == null) {
                    preferences = this.preferences.getAll();
                    this.cache = preferences;
                }
            }
        }
        if (preferences != null) {
            // Keys missing from the snapshot give null. Values written after loading are not seen
            // here.
            return preferences.get(str);
        }
        return null;
    }

}
