/*
 * Holds a UniversalMapFragment reference while implementing seven bt0 interfaces; the variant
 * argument never changes what is stored.
 */
package unnamed;

public final class OwnerRef implements bt0.e, bt0.c, bt0.d, bt0.i, bt0.h, bt0.f, bt0.g {
	public OwnerRef(UniversalMapFragment owner, int variant) {
		// every variant shares the same setup
		switch (variant) {
			default:
				this.owner = owner;
				return;
		}
	}

	public final UniversalMapFragment owner;
}
