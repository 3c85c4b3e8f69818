/*
 * Resolves a value for thisRef, keyed by the o21 property.
 */
package unnamed;

public interface BindingDelegate<R, T extends lu2> {
    Object getValue(Object thisRef, o21 property);
}
