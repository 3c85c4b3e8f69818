/*
 * Extends Continuation with cancellation. Callers can check isCancelled, register handlers run on
 * cancellation, resume with a value or exception through try-style methods returning an Object,
 * and call completeResume with a token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(Object token);

    Object tryResume(T value, Object idempotent);

    Object tryResumeWithException(Throwable exception);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    void resume(T value, Function1<? super Throwable, Unit> onCancellation);

    boolean isCancelled();

    Object tryResumeWithHandler(T value, Object idempotent, Function1<? super Throwable, Unit> handler);

    void resumeWith(CoroutineDispatcher context, T value);
}
