/*
 * Owner of the app-wide lifecycle state events (foreground, background, destroyed).
 */
package unnamed;

public interface AppLifecycleOwner {
}
