/*
 * Reads and writes the session token and client phone in the KeyValueStore held by
 * Persistence.Companion.instance; each method throws IllegalStateException while that instance is
 * still null.
 */
package unnamed;

public final class AppUtilsKt {

    /**
     * Matches any single non-digit character, so replacing each match with "" keeps only digits.
     */
    public static final RegexValidator NON_DIGITS = new RegexValidator("[\\D]");

    public static final void setToken(String value) {
        // The cache is set before the store check, so it changes even when the method then throws.
        SessionCache.token = value;
        int sentinel = Persistence.sentinel;
        KeyValueStore store = Persistence.Companion.instance;
        if (store == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }
        store.putString("token", value);
    }

    public static final String getToken() {
        int sentinel = Persistence.sentinel;
        KeyValueStore store = Persistence.Companion.instance;
        if (store == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }
        String token = store.getString("token");
        // Reads only the store, never SessionCache.token, and gives "" when nothing is stored.
        return token != null ? token : "";
    }

    public static final String getPhoneWithPlus() {
        int sentinel = Persistence.sentinel;
        KeyValueStore store = Persistence.Companion.instance;
        if (store == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }
        String string = store.getString("client_phone");
        if (string == null) {
            string = "";
        }
        // For example, "8 (900) 123-45" gives "+890012345", and a missing phone gives just "+".
        return "+" + NON_DIGITS.replace(string, "");
    }
}
