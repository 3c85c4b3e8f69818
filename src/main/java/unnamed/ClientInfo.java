/*
 * What the order tells about its client: blocking is the reason the client is blocked, null while
 * ordering is open; name and phone are the ride person of an order for another person (the
 * ordering client's name and the phone of the one who rides), empty when the client rides itself.
 * DEFAULT is a client not blocked who rides itself.
 */
package unnamed;

import java.util.Objects;

public final class ClientInfo {
    public static final ClientInfo DEFAULT = new ClientInfo(null);

    public final String blocking;
    public final String name;
    public final String phone;

    public ClientInfo(String blocking) {
        this(blocking, "", "");
    }

    public ClientInfo(String blocking, String name, String phone) {
        this.blocking = blocking;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && Objects.equals(this.blocking, ((ClientInfo) other).blocking)
                && Objects.equals(this.name, ((ClientInfo) other).name) && Objects.equals(this.phone, ((ClientInfo) other).phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.blocking, this.name, this.phone);
    }

    @Override
    public String toString() {
        return "ClientInfo(blocking=" + this.blocking + ", name=" + this.name + ", phone=" + this.phone + ')';
    }
}
