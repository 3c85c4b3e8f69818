/*
 * Carries a Throwable as one entry of an execution context, found under the shared KEY; lookup,
 * folding, combining and removal all follow the interface's default rules through Entry.Defaults.
 */
package unnamed;

public final class ThrowableContextElement implements ExecutionContext.Entry {

    /**
     * Every instance reports this single key, so a lookup by KEY finds any instance of this class.
     */
    public static final Key KEY = new ThrowableContextElement.Key((ConstructorMarker) null);
    public final Throwable throwable;

    public ThrowableContextElement(Throwable throwable) {
        this.throwable = throwable;
    }

    public static final class Key implements ExecutionContext.EntryKey<ThrowableContextElement> {
        public Key(ConstructorMarker marker) {
        }
    }

    @Override
    public <E extends ExecutionContext.Entry> E get(ExecutionContext.EntryKey<E> key) {
        return ExecutionContext.Entry.Defaults.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super ExecutionContext.Entry, ? extends R> operation) {
        return ExecutionContext.Entry.Defaults.fold(this, initial, operation);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Entry.Defaults.plus(this, context);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.EntryKey<?> key) {
        return ExecutionContext.Entry.Defaults.minusKey(this, key);
    }

    @Override
    public ExecutionContext.EntryKey<?> getKey() {
        return KEY;
    }
}
