/*
 * Value object holding a single wait time in milliseconds, exposed through b().
 */
package unnamed;

public final class LogResponseValue extends d91 {
    public final long nextRequestWaitMillis;

    public LogResponseValue(long j) {
        this.nextRequestWaitMillis = j;
    }

    @Override
    public long b() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        // Any d91 with the same b() is equal, not only another LogResponseValue.
        return obj instanceof d91 && this.nextRequestWaitMillis == ((d91) obj).b();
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
