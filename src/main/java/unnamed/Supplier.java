/*
 * Contract for objects that produce a value of type T on create().
 */
package unnamed;

public interface Supplier<T>
{
    T create();
}
