/*
 * Stand-in for the host-name helpers of the project's OkHttp copy (no file holds them): the
 * pattern that tells an IP address (v4 or v6) from a host name.
 */
package unnamed;

import java.util.regex.Pattern;

public final class HostUtils {
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
