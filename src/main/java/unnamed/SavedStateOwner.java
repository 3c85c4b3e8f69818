/*
 * LifecycleOwner that also exposes a saved-state registry of type androidx.savedstate.a.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    androidx.savedstate.a getSavedStateRegistry();
}
