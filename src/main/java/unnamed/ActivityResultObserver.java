/*
 * Casts each new value to Account, so any other type throws ClassCastException, then refreshes the
 * activity's order button and then its top alert state.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActivityResultObserver<T> implements androidx.lifecycle.Observer<T> {
	
	public final AuthorizedActivity activity;
	
	public ActivityResultObserver(AuthorizedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onChanged(final T value) {
		final Account account = (Account)value;
		final AuthorizedActivity this$0 = this.activity;
		int zero = AuthorizedActivity.DEFAULT_INDEX;
		this$0.updateOrderButton();
		this$0.handleTopAlertState();
	}
}
