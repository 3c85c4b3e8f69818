/*
 * Scoped coroutine that passes its completion to a downstream continuation. onResult resumes the
 * downstream directly. onValue routes the recovered result through the intercepted continuation,
 * so the downstream resumes on its dispatcher in cancellable mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AbstractCoroutine;

public class DownstreamSubscriber<T> extends AbstractCoroutine<T> implements Copyable {

    public final Continuation<T> downstream;

    public DownstreamSubscriber(CoroutineContext context, Continuation<? super T> downStream) {
        super(context, true, true);
        this.downstream = (Continuation<T>) downStream;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void onResult(Object state) {
        this.downstream.resumeWith(Coroutines.recoverResult(state, this.downstream));
    }

    @Override
    public void onValue(Object value) {
        CancellableUtils.resumeCancellable(Coroutines.intercepted(downstream), Coroutines.recoverResult(value, downstream), null, 2);
    }

    @Override
    public final Copyable copy() {
        final Continuation<T> cont = this.downstream;
        // Returns the downstream only when it is itself Copyable, otherwise null.
        return cont instanceof Copyable ? (Copyable) cont : null;
    }
}
