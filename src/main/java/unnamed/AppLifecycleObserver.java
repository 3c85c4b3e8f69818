/*
 * Observer of the process lifecycle: its annotated methods hear the process's lifecycle events.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface AppLifecycleObserver extends LifecycleObserver {
}
