/*
 * An observer that ignores the value it is given apart from casting it to Boolean, and asks the
 * activity to update its order button on every emission.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedCallback<T>
	implements androidx.lifecycle.Observer<T>
{
	public AuthorizedCallback(final AuthorizedActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChanged(final T value)
	{
		((Boolean) value).booleanValue();

		final var activity = this.activity;
		final int zero =
			AuthorizedActivity.DEFAULT_INDEX;

		// This runs for both true and false; a non-Boolean value would already have thrown
		// ClassCastException above.
		activity.updateOrderButton();
	}

	public final AuthorizedActivity activity;
}
