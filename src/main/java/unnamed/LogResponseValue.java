/*
 * Value object holding a single wait time in milliseconds, exposed through b().
 * (d91 is the transport backend's LogResponse and b() its getNextRequestWaitMillis().)
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseValue extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseValue(long j) {
        this.nextRequestWaitMillis = j;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        // Any d91 with the same b() is equal, not only another LogResponseValue.
        return obj instanceof LogResponse && this.nextRequestWaitMillis == ((LogResponse) obj).getNextRequestWaitMillis();
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the high and low 32 bits together, then XORs with 1000003. For example, a value of
        // 1 gives 1 ^ 1000003 = 1000002.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
