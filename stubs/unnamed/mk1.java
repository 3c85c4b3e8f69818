/*
 * Stand-in for the provider interface that ArrayDequeFactory implements (a copy of a library
 * internal that no file holds): a gives a new value.
 */
package unnamed;

public interface mk1<T> {
    T a();
}
