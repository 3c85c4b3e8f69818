/*
 * Gives each thread its own value, which starts as Boolean false when kind is 0 and as Long 0 for
 * any other kind.
 */
package unnamed;

public final class DefaultValueThreadLocal extends ThreadLocal {
    public final int kind;

    public DefaultValueThreadLocal(final int value) {
        this.kind = value;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return false;

            default:
                return 0L;
        }
    }
}
