/*
 * Typed component that tests whether a given value matches.
 */
package unnamed;

public interface ValueMatcher<T> extends Component, TypedComponent<T> {
    boolean matches(T value);
}
