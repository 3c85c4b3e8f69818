/*
 * A one-argument callback that takes a Boolean and sends the activity's main view model a SetFlag
 * action carrying it, then an OpenProfile action. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class SendStateLambda extends Lambda
	implements Function1
{
	public final AuthorizedActivity	activity;

	public SendStateLambda(final AuthorizedActivity activity)
	{
		super(1);
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object flag)
	{
		// A non-Boolean argument throws ClassCastException, and a null argument throws
		// NullPointerException on unboxing, before any action is sent.
		final var booleanValue = ((Boolean) flag).booleanValue();

		final var activity = this.activity;
		final int zero =
			AuthorizedActivity.DEFAULT_INDEX;
		activity.getMainViewModel().handleAction
		(
			new MainViewModel.ScreenAction.SetFlag
			(
				booleanValue
			)
		);

		// OpenProfile is dispatched only after SetFlag, so the view model sees the flag before the
		// profile request.
		this.activity.getMainViewModel().handleAction
		(
			MainViewModel.ScreenAction.OpenProfile.INSTANCE
		);

		return Unit.INSTANCE;
	}
}
