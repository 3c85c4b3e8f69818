/*
 * Key of ApiProvider's OkHttpClient cache: one client per client type, auth token and timeout.
 */
package unnamed;

/**
 * Value key that two requests share only when client type, token and timeout all match. A new
 * token or timeout therefore maps to a separate cached client.
 */
public final class ClientCacheKey {
    public final AuthStatus.AuthResult clientType;
    public final String token;
    public final int timeoutSec;

    public ClientCacheKey(AuthStatus.AuthResult clientType, String token, int timeoutSec) {
        this.clientType = clientType;
        this.token = token;
        this.timeoutSec = timeoutSec;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClientCacheKey)) return false;
        ClientCacheKey other = (ClientCacheKey) obj;
        // The client type is compared by identity. The token is dereferenced here and in hashCode,
        // so it must be non-null.
        return this.clientType == other.clientType && this.token.equals(other.token) && this.timeoutSec == other.timeoutSec;
    }

    @Override
    public int hashCode() {
        // Keys that differ only in timeout, say 10 and 30, get hashes that differ by exactly 20.
        return (this.clientType.hashCode() * 31 + this.token.hashCode()) * 31 + this.timeoutSec;
    }

    @Override
    public String toString() {
        return "ClientCacheKey(clientType=" + this.clientType + ", token=" + this.token + ", timeoutSec=" + this.timeoutSec + ')';
    }
}
