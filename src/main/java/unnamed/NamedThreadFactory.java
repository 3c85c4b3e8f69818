/*
 * Creates threads from the default factory and names each one with a prefix and a number taken
 * from a shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {

	public final String prefix;
	public final AtomicLong counter;

	public NamedThreadFactory(final String prefix, final AtomicLong counter){
		this.prefix = prefix;
		this.counter = counter;
	}

	// A factory with its own counter, as PurgeScheduler makes one: "RxSchedulerPurge0", ...
	public NamedThreadFactory(final String prefix) {
		this(prefix, new AtomicLong());
	}

	@Override
	public Thread newThread(final Runnable runnable) {
		// The runnable is wrapped in an anonymous dg whose a() runs it.
		final Thread thread = Executors.defaultThreadFactory().newThread(new dg(){

			@Override
			public void a() {
				runnable.run();
			}
		});
		// getAndIncrement keeps names unique even across factories that share one counter. For
		// example, prefix "io-" yields "io-0", then "io-1".
		thread.setName(prefix + counter.getAndIncrement());
		return thread;
	}
}
