/*
 * Stand-in for the lifecycle hooks type that NoOpLifecycleHooks implements: no file holds it; it
 * holds only the three hooks NoOpLifecycleHooks implements.
 */
package unnamed;

public interface LifecycleHooks {
    void onStart();

    void onPause();

    void onStop();
}
