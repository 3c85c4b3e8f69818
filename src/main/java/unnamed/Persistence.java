/*
 * The app's key-value store of settings and cached state (firm, server, token, flags, dates).
 * Values of every type are kept as text; a missing key reads as null. The running store is set
 * once through Companion.setInstance (PreferencesRegistry does it at start) and read as
 * Persistence.instance (Kotlin callers) or Persistence.Companion.instance (Java callers).
 */
package unnamed;

import java.time.LocalDateTime;

public abstract class Persistence {
    public static Persistence instance;

    public abstract String get(String key);

    public abstract void put(String key, String value);

    public final String getString(String key) {
        return get(key);
    }

    public final void putString(String key, String value) {
        put(key, value);
    }

    public final Integer getInt(String key) {
        String value = get(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final void putInt(String key, Integer value) {
        put(key, value == null ? null : value.toString());
    }

    public final Boolean getBoolean(String key) {
        String value = get(key);
        return value == null ? null : Boolean.valueOf(value);
    }

    public final void putBoolean(String key, Boolean value) {
        put(key, value == null ? null : value.toString());
    }

    public final LocalDateTime getDateTime(String key) {
        String value = get(key);
        return value == null || value.isEmpty() ? null : LocalDateTime.parse(value);
    }

    public final void putDateTime(String key, LocalDateTime value) {
        put(key, value == null ? null : value.toString());
    }

    public static final class Companion {
        public static Persistence instance;

        public static void setInstance(Persistence store) {
            Companion.instance = store;
            Persistence.instance = store;
        }
    }
}
