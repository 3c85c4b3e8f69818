/*
 * The value class that AutoValue would generate for NextRequestDelay (the build runs no
 * annotation processor): the wait in milliseconds, with value equality.
 */
package unnamed;

final class AutoValue_NextRequestDelay extends NextRequestDelay {
    private final long nextRequestWaitMillis;

    AutoValue_NextRequestDelay(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "NextRequestDelay{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof NextRequestDelay
                && this.nextRequestWaitMillis == ((NextRequestDelay) o).getNextRequestWaitMillis();
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (int) ((this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis);
    }
}
