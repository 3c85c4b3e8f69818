/*
 * Keeps string-keyed values for a view model and drops them all when it is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class ObjectCache extends ViewModel {

	// Values kept until the view model is cleared.
	public final HashMap<String, Object> cache = new HashMap<>();

	@Override
	protected void onCleared() {
		this.cache.clear();
	}

}
