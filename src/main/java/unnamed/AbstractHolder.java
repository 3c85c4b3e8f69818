/*
 * Abstract read-only progress holder over T that also acts as an Observer2 of T.
 */
package unnamed;

public abstract class AbstractHolder<T> extends ReadOnlyProgress<T> implements Observer2<T> {
}
