/*
 * Returns the value given to the constructor on every get call.
 */
package unnamed;

public final class ConstantProvider<T> implements ValueHolder {
    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
