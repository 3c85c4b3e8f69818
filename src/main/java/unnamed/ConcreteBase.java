/*
 * Adds no members of its own; all behaviour comes from AbstractBase.
 */
package unnamed;

public class ConcreteBase extends AbstractBase {
    // AbstractBase leaves Disposable open; this concrete part keeps only whether it was disposed.
    private volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
