/*
 * Exposes a Boolean LiveData that observers watch for loading state.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface NetworkStateSource {
  LiveData<Boolean> getLoadingState();
}
