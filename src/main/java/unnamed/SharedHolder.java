/*
 * Static slot for one shared SharedHolder, null until assigned.
 */
package unnamed;

public final class SharedHolder {
    public static SharedHolder instance;
}
