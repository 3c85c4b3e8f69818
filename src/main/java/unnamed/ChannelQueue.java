/*
 * A channel tied to a parent job when it is built, whose two entry points both read the shared
 * state returned by getState. trySend offers a value without suspending and reports whether it was
 * taken. receive returns a value that is already there, rethrows the cause of a closed channel, or
 * otherwise suspends the caller on a cancellable continuation that a completion handler resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposeOnCancel;
import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.Closed;

public final class ChannelQueue<T> extends ChannelBase implements Channel<T> {

    public ChannelQueue(Job2 job) {
        super(true);
        this.setParentJob(job);
    }

    @Override
    public boolean trySend(T value) {
        // Loops only while offerInternal answers OFFER_RETRY; OFFER_FAILED gives false, and any
        // other answer, OFFER_WAITING included, counts as accepted.
        Object result;
        do {
            result = offerInternal(getState(), value);
            if (result == AbstractChannel.OFFER_FAILED) {
                return false;
            }
        } while (result != AbstractChannel.OFFER_WAITING && result == AbstractChannel.OFFER_RETRY);
        return true;
    }

    @Override
    public Object receive(Continuation<? super T> continuation) {
        Object state;
        // Re-reads the state while tryReceive reports a negative result; a non-negative result
        // leaves the loop for the suspending path below.
        do {
            state = getState();
            if (!(state instanceof Waiter)) {
                if (state instanceof Closed) {
                    throw ChannelQueue.<RuntimeException>sneakyThrow(((Closed) state).cause);
                }
                return AbstractChannel.success(state);
            }
        } while (tryReceive(state) < 0);
        // Suspending path: the intercepted continuation is made cancellable, the completion
        // handler resumes it, and that handler is disposed if the receiver is cancelled first.
        CancellableContinuation cont = new ChannelBase.ReceiveCont<>(Coroutines.intercepted(continuation), this);
        cont.initCancellability();
        Closeable disposable = invokeOnCompletion(false, true, new ResumeHandler(cont));
        cont.invokeOnCancellation(new DisposeOnCancel(disposable));
        Object result = cont.getResult();
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of erasure the cast is unchecked, so a checked cause escapes receive undeclared;
        // the return type only lets callers write throw.
        throw (E) thrown;
    }
}
