/*
 * When the element is not delivered, C passes element k to onUndeliveredElement, using the context
 * of continuation l. v first runs super.v and calls C only when that returns true, so the callback
 * runs only on that path. An exception thrown by the callback is not propagated; it goes to the
 * coroutine exception handler of that context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.SendElement;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * A {@link SendElement} that hands its element to {@code onUndeliveredElement} when it is not delivered.
 */
public final class UndeliveredSendElement<E> extends SendElement<E> {
    public final Function1<E, Unit> onUndeliveredElement;

    public UndeliveredSendElement(E element, CancellableContinuation<? super Unit> continuation, Function1<? super E, Unit> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (Function1<E, Unit>) onUndeliveredElement;
    }

    @Override
    public void C() {
        Function1<E, Unit> onUndeliveredElement = this.onUndeliveredElement;
        E element = this.k;
        CoroutineContext context = this.l.c();
        UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
        if (exception != null) {
            // The failure is reported through the element's coroutine context instead of being
            // thrown to whoever called C.
            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        }
    }

    @Override
    public boolean v() {
        if (!super.v()) {
            return false;
        }
        C();
        return true;
    }
}
