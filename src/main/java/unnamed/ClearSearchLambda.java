/*
 * A one-argument callback. It requires non-null alert data, calls blackListDriver with an empty
 * string on the fragment's sharedViewModel when one exists, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchLambda extends Lambda
	implements Function1
{
	public final AllOrderHistoryFragment	owner;

	public ClearSearchLambda(final AllOrderHistoryFragment owner)
	{
		super(1);
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object alertDataObj)
	{
		final var alertData = (YandexLikeAlertFragment.AlertData) alertDataObj;
		Intrinsics.checkNotNullParameter(alertData, "it");

		final var sharedViewModel = owner.sharedViewModel;

		// When the fragment has no sharedViewModel, the alert is consumed and nothing else
		// happens.
		if (sharedViewModel != null)
			sharedViewModel.blackListDriver("");

		return Unit.INSTANCE;
	}
}
