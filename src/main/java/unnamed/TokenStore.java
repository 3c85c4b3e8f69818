/*
 * The session token the app sends with authorized requests, as a service the screens get from the
 * component graph; it reads the token kept under "token" in the app's key-value store, "" when
 * none is stored.
 */
package unnamed;

public final class TokenStore {

    public String getToken() {
        Persistence store = Persistence.Companion.instance;
        if (store == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }
        String token = store.getString("token");
        return token != null ? token : "";
    }
}
