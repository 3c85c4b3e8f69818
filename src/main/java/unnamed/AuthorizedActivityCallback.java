/*
 * Passes a value sent through the ll1 callback on to the held AuthorizedActivity, which then
 * recomputes its bottom sheet state. The value is cast to Boolean first, so a value of any other
 * type throws ClassCastException.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import androidx.lifecycle.Observer;

public final class AuthorizedActivityCallback<T> implements Observer<T> {

	public final AuthorizedActivity activity;

	public AuthorizedActivityCallback(AuthorizedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(T isPlacementMode) {
		boolean flag = (Boolean) isPlacementMode;
		final var activity = this.activity;
		int initialState = AuthorizedActivity.DEFAULT_INDEX;
		activity.updateMainSheetState();
	}
}
