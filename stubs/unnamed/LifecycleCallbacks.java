/*
 * Stand-in for the lifecycle callbacks type whose events LifecycleDispatch's static hooks take:
 * no file holds it, and the hooks use no member of it.
 */
package unnamed;

public interface LifecycleCallbacks {
}
