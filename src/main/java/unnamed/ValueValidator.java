package unnamed;

/**
 * Pairs a supplied value with a predicate that tests values of the same type.
 */
public interface ValueValidator<T> {
    T getValue();

    boolean test(T value);
}
