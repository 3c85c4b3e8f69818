/*
 * Holds a pending result. When this holder is finalized, it passes the result's f field to
 * BasePendingResult.zab before the superclass finalizer runs.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser
{
	public final BasePendingResult<?>	pendingResult;

	public PendingResultReleaser(final BasePendingResult<?> pendingResult)
	{
		this.pendingResult = pendingResult;
	}

	@Override
	public final void finalize() throws Throwable
	{
		// This runs on the finalizer thread, and only after the holder has become unreachable.
		BasePendingResult.zab(pendingResult.f);
		super.finalize();
	}
}
