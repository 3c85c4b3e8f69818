/*
 * Base for queues that keep an atomic integer as state and reject every offer with
 * UnsupportedOperationException, so subclasses never accept values through offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferableCounter<T> extends AtomicInteger implements FusableQueue<T> {
	@Override
	public final boolean offer(T value) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
