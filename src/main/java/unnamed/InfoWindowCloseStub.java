/*
 * A binder stub for the info-window-close listener interface. On transaction code 1, it reads the
 * closed marker's binder and wraps it, then searches the owning fragment's view-model markers for
 * the one that wraps the same native marker. If a match is found, it dismisses that marker's info
 * window. Subclasses must also be HolderOwner instances whose holder is an OwnerRef.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import java.util.Iterator;

public abstract class InfoWindowCloseStub
	extends WalletCallbackStub
	implements RemoteServiceInterface3
{
	public InfoWindowCloseStub()
	{
		super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1);
	}

	@Override
	public final boolean dispatchTransaction(final int what, final Parcel input,
												final Parcel output, final int flags)
	{
		// Any other transaction code returns false, so the stub reports it as unhandled.
		if (what == 1)
		{
			final var marker = MarkerDelegateStub.asInterface(input.readStrongBinder());

			final MapViewHolder.Ref holderRef = ((HolderOwner) this).holder;

			final var mapMarker = new RemoteObjectWrapper(marker);

			final var fragment = ((OwnerRef) holderRef).owner;
			final int initialCount =
				UniversalMapFragment.INITIAL_COUNT;

			Intrinsics.checkNotNullParameter(fragment, "this$0");

			final Iterator<? extends MapMarker>	iterator =
				fragment.getViewModel().markers.iterator();

			// Find the view model's marker that wraps the closed marker
			MapMarker candidate;

			// The search is linear and stops at the first match; candidate is null when no marker
			// matches.
			while (true)
			{
				if (!iterator.hasNext())
				{
					candidate = null;
					break;
				}

				candidate = iterator.next();
				// Every marker in the view model must be a NativeMapMarker, or this cast throws.
				final var nativeMarker = (NativeMapMarker) candidate;
				Intrinsics.checkNotNullExpressionValue(mapMarker, "marker");

				if (nativeMarker.isSameMarker(mapMarker))
					break;
			}

			final var target = candidate;

			if (target != null)
			{
				final var infoWindowAdapter
					= target.getInfoWindow();

				if (infoWindowAdapter != null)
					infoWindowAdapter.dismiss();
			}

			// The no-exception reply is written even when no marker matched, so the remote caller
			// always gets a normal reply.
			output.writeNoException();
			return true;
		}

		return false;
	}
}
