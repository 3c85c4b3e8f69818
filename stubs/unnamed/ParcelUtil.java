/*
 * Stand-in for the Play services parcel helper (a copy of a library internal that no file holds)
 * whose one static SignInServiceProxy reads before it writes a call; it holds no flags (0).
 */
package unnamed;

public final class ParcelUtil {
    public static int flags;

    private ParcelUtil() {
    }
}
