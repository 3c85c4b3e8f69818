/*
 * Wraps a receiver so every value passes straight through to it, while the wrapper carries its own
 * execution context.
 */
package unnamed;

public final class ForwardingObserver<T> implements Receiver<T>, Copyable {

    public final Receiver<T> delegate;
    public final ExecutionContext context;

    @SuppressWarnings("unchecked")
    public ForwardingObserver(Receiver<? super T> delegate, ExecutionContext context) {
        this.delegate = (Receiver<T>) delegate;
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public Copyable copy() {
        // Exposes the delegate itself as the copy when it is Copyable, otherwise null; the wrapper
        // itself is never copied.
        return delegate instanceof Copyable ? (Copyable) delegate : null;
    }

    @Override
    public void onNext(Object value) {
        delegate.onNext(value);
    }
}
