/*
 * What the service tells about the client who orders: blocking is the reason the client is
 * blocked, null while ordering is open. DEFAULT is a client not blocked.
 */
package unnamed;

import java.util.Objects;

public final class ClientInfo {
    public static final ClientInfo DEFAULT = new ClientInfo(null);

    public final String blocking;

    public ClientInfo(String blocking) {
        this.blocking = blocking;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && Objects.equals(this.blocking, ((ClientInfo) other).blocking);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.blocking);
    }

    @Override
    public String toString() {
        return "ClientInfo(blocking=" + this.blocking + ')';
    }
}
