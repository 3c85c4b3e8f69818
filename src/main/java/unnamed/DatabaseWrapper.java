/*
 * Wraps another Navigation and forwards the database name, the delegate itself and the
 * write-ahead-logging setting to it.
 */
package unnamed;

public final class DatabaseWrapper implements Navigation, ResourceCloseable {
    /**
     * delegate must be set before any forwarding method runs, since none of them checks it for
     * null.
     */
    public Navigation delegate;
    public StatementWrapper statement;

    public static final class StatementWrapper implements SupportDatabase {
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public Navigation getDelegate() {
        return this.delegate;
    }

    // Not supported: always fails
    @Override
    public SupportDatabase getSupportDatabase() {
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    // Not supported: always fails
    @Override
    public void close() {
        throw null;
    }
}
