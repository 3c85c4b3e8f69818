/*
 * A one-method callback that receives a single value of type T; it can be written as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface Callback<T> {
    void accept(T value);
}
