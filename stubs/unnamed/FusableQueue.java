/*
 * RxJava's QueueDisposable (a queue that can be fused with its upstream and disposed) under the
 * name NonOfferableCounter implements.
 */
package unnamed;

import io.reactivex.rxjava3.internal.fuseable.QueueDisposable;

public interface FusableQueue<T> extends QueueDisposable<T> {
}
