/*
 * Wraps another Source so that every read and the close are bracketed by calls on an AsyncTimeout.
 * read calls timeout.j() first, delegates, and in a finally always calls timeout.k with true only
 * when the delegate returned normally; close does the same without j(). An IOException from the
 * delegate is replaced by timeout.m(e) whenever timeout.l() is true. Everything that escapes is
 * thrown again through rethrow, so checked exceptions reach callers with no throws clause.
 */
package unnamed;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

public class TimeoutSource implements Source {
    public final AsyncTimeout timeout;
    public final Source source;

    public TimeoutSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    /** Returns the timeout used by this source. */
    @Override public Timeout timeout() {
        return timeout;
    }

    /** Closes {@code source} and exits the timeout, whether or not closing succeeded. */
    @Override public void close() {
        try {
            boolean throwOnTimeout = false;
            try {
                // Lets the IOException below be caught although the call does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                source.close();
                // Set only after close returned, so k receives false whenever close threw.
                throwOnTimeout = true;
            } catch (IOException e) {
                // When l() is true the delegate's IOException is swapped for the result of m(e);
                // otherwise e itself is thrown.
                throw timeout.l() ? timeout.m(e) : e;
            } finally {
                timeout.k(throwOnTimeout);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only lets the compiler accept that the
            // method ends here.
            throw rethrow(undeclared);
        }
    }

    /** Enters the timeout, reads from {@code source} and exits the timeout again. */
    @Override public long read(Buffer sink, long byteCount) {
        try {
            // Called outside the inner try, so if it throws, the finally that calls k does not
            // run.
            timeout.j();
            boolean throwOnTimeout = false;
            try {
                // Lets the IOException below be caught although the call does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                long result = source.read(sink, byteCount);
                throwOnTimeout = true;
                return result;
            } catch (IOException e) {
                throw timeout.l() ? timeout.m(e) : e;
            } finally {
                timeout.k(throwOnTimeout);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so any checked Throwable passes
        // through without being declared.
        throw (T) thrown;
    }
}
