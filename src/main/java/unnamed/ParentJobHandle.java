/*
 * Holds the owner given at construction. The Throwable passed to y is ignored, and invoke casts
 * its argument to Throwable, calls y and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Passes the job to the owner on notification and forwards child failures to the job. */
public final class ParentJobHandle extends j11 implements bs {
	public final es owner;

	@Override
	public boolean i(Throwable throwable) {
		return z().z(throwable);
	}

	@Override
	public void y(Throwable throwable) {
		this.owner.y(this.z());
	}

	@Override
	public i11 getParent() {
		return z();
	}

	@Override
	public Object invoke(Object p1) {
		y((Throwable)p1);
		return Unit.INSTANCE;
	}

	public ParentJobHandle(es owner) {
		this.owner = owner;
	}
}
