/*
 * A value that may be absent, as one object: the order's state holders keep it where "nothing
 * chosen" is a state of its own (no car class, no pre-order time), since an rx stream carries no
 * null. Two OptionalValues are equal when their values are.
 */
package unnamed;

public final class OptionalValue<T> {
    private final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalValue)) {
            return false;
        }
        T otherValue = ((OptionalValue<T>) other).value;
        return this.value == null ? otherValue == null : this.value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OptionalValue(" + this.value + ")";
    }
}
